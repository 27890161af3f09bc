/*
 * Creates the view model over a PlaylistDatabase, installs a compose host that renders AppNavHost,
 * and starts a refresh. It forwards start and stop to its own Lifecycle, sends Back first to the
 * host and then to the view model, and on destroy disposes the host and cancels the view model's
 * scope.
 */
package com.tivanta.app;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.IptvPlaylistViewModel;
import unnamed.NavHost;
import unnamed.PlaylistDatabase;
import unnamed.TvComponents;

/** The launcher activity: holds the host view that shows the app's root composable. */
public final class MainActivity extends Activity implements LifecycleOwner {
    public ComposeView host;
    private final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle lifecycle() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lifecycle observers see the activity as started only after the platform's onStart has
        // run, and as stopped before super.onStop runs.
        lifecycle.dispatch(true);
    }

    @Override
    protected void onStop() {
        lifecycle.dispatch(false);
        super.onStop();
    }
    public IptvPlaylistViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new IptvPlaylistViewModel(new PlaylistDatabase(this));
        // This lets the view model request picture-in-picture through the activity without holding
        // a reference to it.
        viewModel.pipHandler = () -> {
            enterPictureInPictureMode();
            return Unit.INSTANCE;
        };
        host = new ComposeView(this);
        setContentView(host);
        // TV mode is provided before setContent, so the root content can read it from its first
        // composition.
        host.provide(TvComponents.LocalTvMode, host.isTelevision());
        host.setContent((composer, changed) -> {
            root((Composer) composer);
            return Unit.INSTANCE;
        });
        viewModel.startRefresh();
    }

    /** The root: the navigation host, starting on the who-is-watching screen. */
    private void root(Composer composer) {
        NavHost.AppNavHost(viewModel, composer);
    }

    @Override
    public void onBackPressed() {
        // The host gets the first chance to consume Back, then the view model; the activity only
        // finishes when neither handles it.
        if (!host.back() && !viewModel.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The host is disposed first, and cancelling the scope afterwards stops the view model's
        // coroutines along with the activity.
        host.dispose();
        CoroutineScopeKt.cancel(viewModel.scope, null);
        super.onDestroy();
    }
}
