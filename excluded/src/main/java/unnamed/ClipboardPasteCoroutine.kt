/*
 * Copies the editor's selected text to a clipboard writer, and pastes the primary clip back into
 * the editor. On paste, annotation spans that carry a packed style record become styled ranges.
 * Each matching annotation's Base64 value is unmarshalled into a Parcel and read as a run of tag
 * bytes, each followed by that field's data. The ranges and the plain text form a payload that is
 * spliced in at the selection, and the result is pushed through the editor's value listener.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Waits for the editor to be ready before reading the selection. It returns without writing when
 * there is no selection, no clipboard writer, or nothing to copy, and otherwise hands the copy
 * task to ContextRunner to run in the clipboard's own context.
 */
suspend fun copySelection(editor: TextEditor) {
    editor.awaitReady()
    val selected = editor.selectedTextWithRange() ?: return
    val text = selected.first as String
    val range = (selected.second as TextSelectionRange).packed
    val writer = editor.clipboardWriter ?: return
    val clipboard = writer as ClipboardWriterImpl
    // Nothing is written for an empty text or a collapsed range
    if (text.length == 0 || TextSelectionRange.isCollapsed(range)) return
    val copyTask = CopyTextTask(range, null, clipboard, text)
    ContextRunner.runWithContext(clipboard.context, ClipboardWriteTask(clipboard, copyTask, null))
}

suspend fun clipboardPaste(editor: TextEditor) {
    val clipboard = editor.clipboardSource ?: return
    // Only the primary clip is used; a missing clipboard source or an empty clipboard ends the
    // paste with no change.
    val clipData = (clipboard as AndroidClipboardSource).platform.clipboardManager().primaryClip ?: return
    val clipHolder = ClipHolder(clipData)

    // Only the first item of the clip is read, and an item without text ends the paste.
    val clipItem = clipHolder.clipData.getItemAt(0)
    val textValue = clipItem?.text ?: return

    // Determine text payload (plain or annotated)
    val textPayload = if (textValue !is Spanned) {
        // Plain text
        TextPayload(textValue.toString())
    } else {
        // Parse Android Spanned annotations into TextPayload ranges
        val spanned = textValue
        // Every Annotation span over the whole text is fetched, but only those whose key matches
        // the style key below become ranges; the others are dropped.
        val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
        val ranges = ArrayList<SpanRange>()
        for (i in annotations.indices) {
            val ann = annotations[i]
            if (Equality.areEqual(ann.key, "androidx.compose.text.SpanStyle")) {
                val start = spanned.getSpanStart(ann)
                val end = spanned.getSpanEnd(ann)
                val encoded = ann.value
                // The annotation value is Base64 text holding a marshalled Parcel. After
                // unmarshalling, the position is reset to 0 so that reads start at the first tag
                // byte.
                val parcel = Parcel.obtain()
                val bytes = Base64.decode(encoded, 0)
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)

                // Each attribute starts unspecified or null, so a record that lacks a tag leaves
                // that attribute unset in the resulting style.
                var color = ColorConstants.unspecified
                var fontSize = Units.unspecified
                var fontWeight: FontWeightHolder? = null
                var fontStyle: FontStyleHolder? = null
                var fontSynthesis: SynthesisHolder? = null
                var fontFamilyName: String? = null
                var letterSpacing = Units.unspecified
                var baselineShift: BaselineShiftHolder? = null
                var textGeometric: GeometricHolder? = null
                var background = ColorConstants.unspecified
                var decoration: DecorationHolder? = null
                var shadow: ShadowHolder? = null

                // Each pass reads one tag byte and then that tag's data, and a tag with no branch
                // consumes only its byte. The loop stops when one byte or none remains. Each size
                // check's break leaves the whole loop, not just the when, so a truncated field
                // ends parsing with the values read so far.
                while (parcel.dataAvail() > 1) {
                    when (parcel.readByte().toInt()) {
                        1 -> { // color
                            if (parcel.dataAvail() < 8) break
                            color = parcel.readLong()
                            // A value of 16 or more in the low six bits is moved up by one
                            val low = color and 0x3fL
                            // For example, low bits of 20 become 21 while the upper 58 bits are
                            // kept; values 0 to 15 pass through unchanged.
                            if (low >= 16L) {
                                color = (color and 0x3fL.inv()) or (low + 1L)
                            }
                        }
                        2 -> { // fontSize
                            if (parcel.dataAvail() < 5) break
                            // Indicators 1 and 2 pick a non-zero type value that is packed with
                            // the float; any other indicator leaves the size unspecified and reads
                            // no float.
                            val typeIndicator = parcel.readByte()
                            val typeValue = when (typeIndicator.toInt()) {
                                1 -> 4294967296L
                                2 -> 8589934592L
                                else -> 0L
                            }
                            fontSize = if (AudioBits.equal(typeValue, 0L)) {
                                Units.unspecified
                            } else {
                                Preconditions.packUnit(parcel.readFloat(), typeValue)
                            }
                        }
                        3 -> { // fontWeight
                            if (parcel.dataAvail() < 4) break
                            val weight = parcel.readInt()
                            fontWeight = FontWeightHolder(weight)
                        }
                        4 -> { // fontStyle
                            if (parcel.dataAvail() < 1) break
                            val styleValue = parcel.readByte().toInt()
                            // Only 1 gives style 1; 0 and every unknown byte give 0.
                            val styleInt = if (styleValue == 0) 0 else if (styleValue == 1) 1 else 0
                            fontStyle = FontStyleHolder(styleInt)
                        }
                        5 -> { // fontSynthesis
                            if (parcel.dataAvail() < 1) break
                            val synthIndicator = parcel.readByte().toInt()
                            val synthValue = when (synthIndicator) {
                                0 -> 0
                                1 -> 65535
                                2 -> 1
                                3 -> 2
                                else -> 0
                            }
                            fontSynthesis = SynthesisHolder(synthValue)
                        }
                        6 -> { // fontFamily name
                            // No size check comes before this read, so the Parcel's own string
                            // reader decides how many bytes are consumed.
                            fontFamilyName = parcel.readString()
                        }
                        7 -> { // letterSpacing
                            if (parcel.dataAvail() < 5) break
                            val typeIndicator = parcel.readByte()
                            val typeValue = when (typeIndicator.toInt()) {
                                1 -> 4294967296L
                                2 -> 8589934592L
                                else -> 0L
                            }
                            letterSpacing = if (AudioBits.equal(typeValue, 0L)) {
                                Units.unspecified
                            } else {
                                Preconditions.packUnit(parcel.readFloat(), typeValue)
                            }
                        }
                        8 -> { // baselineShift
                            if (parcel.dataAvail() < 4) break
                            val shiftValue = parcel.readFloat()
                            baselineShift = BaselineShiftHolder(shiftValue)
                        }
                        9 -> { // textGeometricTransform
                            if (parcel.dataAvail() < 8) break
                            val sx = parcel.readFloat()
                            val sy = parcel.readFloat()
                            textGeometric = GeometricHolder(sx, sy)
                        }
                        10 -> { // background
                            if (parcel.dataAvail() < 8) break
                            background = parcel.readLong()
                            // Same low-bit adjustment as the text color.
                            val low = background and 0x3fL
                            if (low >= 16L) {
                                background = (background and 0x3fL.inv()) or (low + 1L)
                            }
                        }
                        11 -> { // textDecoration
                            if (parcel.dataAvail() < 4) break
                            val decInt = parcel.readInt()
                            // Bit 2 marks underline and bit 1 marks line-through. For example, 3
                            // sets both and yields one holder combining both masks, while 0 yields
                            // None.
                            val underline = (decInt and 2) != 0
                            val lineThrough = (decInt and 1) != 0
                            decoration = if (underline && lineThrough) {
                                DecorationHolder(DecorationHolder.Underline.mask or DecorationHolder.LineThrough.mask)
                            } else if (underline) {
                                DecorationHolder.Underline
                            } else if (lineThrough) {
                                DecorationHolder.LineThrough
                            } else {
                                DecorationHolder.None
                            }
                        }
                        12 -> { // shadow
                            // Twenty bytes cover one long for the color and three floats for the
                            // two offsets and the blur.
                            if (parcel.dataAvail() < 20) break
                            // color
                            var shadowColor = parcel.readLong()
                            val low = shadowColor and 0x3fL
                            if (low >= 16L) {
                                shadowColor = (shadowColor and 0x3fL.inv()) or (low + 1L)
                            }
                            val offsetX = parcel.readFloat()
                            val offsetY = parcel.readFloat()
                            // X goes in the high 32 bits and y in the low 32; masking y's bits
                            // stops a negative y from sign-extending over x.
                            val offsetPacked = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xFFFFFFFFL)
                            val blur = parcel.readFloat()
                            shadow = ShadowHolder(blur, shadowColor, offsetPacked)
                        }
                    }
                }
                parcel.recycle()

                // Each matching annotation yields one range spanning its own start and end, with
                // this style.
                val spanStyle = TextStyleSpec(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFamilyName,
                    letterSpacing,
                    baselineShift,
                    textGeometric,
                    null,
                    background,
                    decoration,
                    shadow,
                    49152
                )
                ranges.add(SpanRange(start, end, spanStyle))
            }
        }
        val plainText = textValue.toString()
        // When no annotation matched, null is passed instead of an empty list.
        val annotList = if (ranges.isEmpty()) null else ranges
        TextPayload(annotList, plainText)
    }

    // Insert into editor state using SpanBuilder and update editor if applicable
    if (!editor.isEditable()) return
    val original = editor.currentValue()
    // The new text is joined by two SpanBuilder passes: first the text from textBeforeSelection
    // plus the payload, then that result plus the text from textAfterSelection.
    val composing = SelectionText.textBeforeSelection(original, original.text.text.length)
    val sb = SpanBuilder(composing)
    sb.append(textPayload)
    val afterInsert = sb.build()
    // Append remaining
    val remaining = SelectionText.textAfterSelection(original, original.text.text.length)
    val sb2 = SpanBuilder(afterInsert)
    sb2.append(remaining)
    val newText = sb2.build()
    // Update selection to after pasted text
    val current = TextSelectionRange.min(original.selection)
    // The cursor collapses just after the pasted text, counted from the lower selection bound. A
    // selection of 3 to 7 with a 5-character paste puts the cursor at 8.
    val newCursor = current + textPayload.text.length
    val newSelection = Checks.range(newCursor, newCursor)
    val newState = TextEditor.createValue(newText, newSelection)
    // The new value reaches the editor only through its value listener; after that, selection mode
    // is cleared and the state is marked as edited.
    editor.valueListener.onValueChanged(newState)
    editor.setSelectionMode(Selection.None)
    editor.state.edited = true
}
