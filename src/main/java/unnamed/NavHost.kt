/*
 * The navigation host the view model's navigate(...) drives: it shows the screen on top of the back
 * stack, and the PIN dialog while an action waits for the PIN.
 */
package unnamed

import android.view.KeyEvent
import com.tivanta.app.R

/** The app's screens: who is watching (the start), home, the settings (its profiles panel) and add playlist (pairing). */
enum class Destination { PROFILES, DEFAULT, SETTINGS, ADD_PLAYLIST }

object NavHost {
    /** The screen on top of the back stack; the Menu or Settings key opens the settings, as in the player. */
    @JvmStatic fun AppNavHost(viewModel: IptvPlaylistViewModel, composer: Composer) {
        val destination = viewModel.backStack.last()
        val onKey = { event: Any? ->
            val key = event as KeyEvent
            (key.action == KeyEvent.ACTION_DOWN && (key.keyCode == KeyEvent.KEYCODE_MENU || key.keyCode == KeyEvent.KEYCODE_SETTINGS))
                .also { if (it) viewModel.navigate(Destination.SETTINGS) }
        }
        composer.emit("Box", SizeKt.fillMaxSize.then("onKeyEvent", onKey)) {
            composer.startReplaceGroup(destination.hashCode())
            when {
                // The guide opened from the player; the player while its list is set.
                destination is NavigationEvent -> MediaUiHelpers.PlaylistRail(viewModel, destination.items, destination.index, composer, 0)
                // The multiscreen opened from the player.
                destination is Route -> MediaUiHelpers.EpisodeSelector(viewModel, destination.items, destination.channel, composer, 0)
                viewModel.items.isNotEmpty() -> PlayerScreenKt.PlayerScreen(viewModel, composer, 0)
                else -> when (destination) {
                Destination.PROFILES -> ProfileScreensKt.ProfilesScreen(viewModel, composer, 0)
                // The settings screen; its panels (the profile list) open on top of it.
                Destination.SETTINGS -> MediaUiHelpers.SettingsMenu(viewModel, { panel: Any? -> viewModel.navigate(panel!!) }, composer, 0)
                // Home (Destination.DEFAULT) and the browsing screens.
                else -> BrowseScreens.show(viewModel, destination, composer)
            }
            }
            composer.end(false)
            if (viewModel.pinAction != null) PinDialog(viewModel, composer)
        }
    }

    /** The PIN dialog (ProfileEditContent's mode 0) titled with the protected profile's name. */
    @JvmStatic fun PinDialog(viewModel: IptvPlaylistViewModel, composer: Composer) {
        composer.startReplaceGroup(-1137208551)
        val text = composer.remember { ComposerKt.mutableStateOf("") }
        val wrong = composer.remember { ComposerKt.mutableStateOf(false) }
        val focus = composer.remember { FocusRequester() }
        val cancel = { viewModel.pinAction = null }
        val title = ProfileScreensKt.displayName(viewModel.profiles.current()!!, composer)
        val content = ProfileEditContent(title, focus, { pin: String -> viewModel.checkPin(pin) }, text, wrong, cancel)
        UiHelpers.dialog(cancel, null, ComposableLambdaKt.rememberLambda(-1137208552, content, composer), composer, 390, 2)
        composer.end(false)
    }

    private fun <T> Composer.remember(init: () -> T): T {
        val value = rememberedValue()
        @Suppress("UNCHECKED_CAST") if (value !== ComposerDefaults.empty) return value as T
        return init().also { updateRememberedValue(it) }
    }
}
