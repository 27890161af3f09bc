/*
 * Stand-in for Compose UI, foundation and material widgets (not served for Android), under the
 * names the screens call: each widget emits a Node recording its text, description, click, value,
 * value change or dismiss; a widget's content lambda is composed inside its node.
 */
package unnamed

import android.content.Context

/** Emits a node of kind with modifier; fill records on it and composes its content inside it. */
internal inline fun Composer.emit(kind: String, modifier: Modifier?, fill: (Node) -> Unit) {
    startReusableNode()
    createNode { Node(kind) }
    val node = currentNode()
    if (modifier != null) node.modifier = modifier
    fill(node)
    end(true)
}

open class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}

open class TextAlignment(@JvmField val value: Int)

class TextStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?,
    @JvmField val letterSpacing: Long, @JvmField val textAlign: Int, @JvmField val lineHeight: Long, mask: Int,
)

open class TypeScale {
    @JvmField val headline = TextStyle(0L, TextUnitKt.pack(24f, TextUnitKt.SP), FontWeight.Bold, 0L, 0, 0L, 0)
    @JvmField val titleMedium = TextStyle(0L, TextUnitKt.pack(16f, TextUnitKt.SP), FontWeight(500), 0L, 0, 0L, 0)
    @JvmField val labelMedium = TextStyle(0L, TextUnitKt.pack(12f, TextUnitKt.SP), FontWeight(500), 0L, 0, 0L, 0)
    @JvmField val titleLarge = TextStyle(0L, TextUnitKt.pack(22f, TextUnitKt.SP), FontWeight(400), 0L, 0, 0L, 0)
    @JvmField val bodySmall = TextStyle(0L, TextUnitKt.pack(12f, TextUnitKt.SP), FontWeight(400), 0L, 0, 0L, 0)
    @JvmField val title = TextStyle(0L, TextUnitKt.pack(18f, TextUnitKt.SP), FontWeight(600), 0L, 0, 0L, 0)
    @JvmField val bodyMedium = TextStyle(0L, TextUnitKt.pack(14f, TextUnitKt.SP), FontWeight(400), 0L, 0, 0L, 0)
    @JvmField val bodySmallEmphasized = TextStyle(0L, TextUnitKt.pack(12f, TextUnitKt.SP), FontWeight(600), 0L, 0, 0L, 0)
    @JvmField val labelSmall = TextStyle(0L, TextUnitKt.pack(11f, TextUnitKt.SP), FontWeight(500), 0L, 0, 0L, 0)
}

class Typography : TypeScale()

object TypographyKt {
    @JvmField val localTypography = CompositionLocalKey { Typography() }
}

object TextUnitKt {
    const val SP = 0x1_0000_0000L

    /** A TextUnit: the unit type in the high bits, the float's bits in the low 32. */
    @JvmStatic fun pack(value: Float, unitType: Long) = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

object TextUnits {
    @JvmStatic fun sp(value: Int) = TextUnitKt.pack(value.toFloat(), TextUnitKt.SP)
}

object TextKt {
    /** Text: a node showing text (style arguments are taken and not drawn). */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit("Text", modifier) { it.text = text }
}

object IconKt {
    /** Icon: a node naming its vector, with its content description. */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Icon(${icon.name})", modifier) { it.contentDescription = contentDescription }
}

object SpacerKt {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composer.emit("Spacer", modifier) {}
}

object ResourcesKt {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = (composer.consume(AndroidLocals.context) as Context).getString(id)
}

object ComposableLambdaKt {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = ComposableLambda.remember(key, block, composer)
}

object FlowLayoutKt {
    /** FlowRow: its items are composed inside it (the scope argument is unused by the items). */
    @JvmStatic fun flowRow(
        modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?, maxItemsInRow: Int,
        maxLines: Int, content: ComposableLambda, composer: Composer, changed: Int,
    ) = composer.emit("FlowRow", modifier) { content.invoke(null, composer, 0) }
}

object UiHelpers {
    /** Dialog: a node that takes all input while shown; back or a click outside calls onDismiss. */
    @JvmStatic fun dialog(onDismiss: Function0<*>, properties: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Dialog", null) {
            it.onDismiss = onDismiss
            content.invoke(composer, 0)
        }
}

class FieldColors(@JvmField val container: Long, @JvmField val focusedContainer: Long, @JvmField val cursor: Long)

object FieldDefaults {
    @JvmStatic fun colors(first: Long, second: Long, third: Long, composer: Composer, changed: Int) = FieldColors(first, second, third)
}

/** PasswordVisualTransformation: the field shows one dot a character. */
class PasswordMask

open class KeyboardSettings(@JvmField val keyboardType: Int, @JvmField val imeAction: Int)

object TextFields {
    /** OutlinedTextField: a node holding value and onValueChange, its label composed inside it. */
    @JvmStatic fun outlinedTextField(
        value: String, onValueChange: Function1<Any?, *>, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: ComposableLambda?, mask: PasswordMask?,
        keyboard: KeyboardSettings?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: FieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit("TextField", modifier) {
        it.value = if (mask != null) "\u2022".repeat(value.length) else value
        it.onValueChange = onValueChange
        label?.invoke(composer, 0)
    }

    /** The search TextField: a node holding value and onValueChange, with its placeholder and icons inside. */
    @JvmStatic fun searchField(
        value: String, onValueChange: Function1<Any?, *>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        placeholder: ComposableLambda?, leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?, supportingText: Any?,
        keyboard: KeyboardSettings?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?,
        colors: SearchFieldColors?, composer: Composer, changed: Int,
    ) = composer.emit("TextField", modifier) {
        it.value = value
        it.onValueChange = onValueChange
        if (value.isEmpty()) placeholder?.invoke(composer, 0)
        leadingIcon?.invoke(composer, 0)
        trailingIcon?.invoke(composer, 0)
    }
}
