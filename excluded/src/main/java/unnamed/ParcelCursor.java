/*
 * Reads and writes tagged fields in an Android Parcel, each framed by an int length and an int
 * tag. Writing backpatches the previous field's length when the next one starts; reading skips
 * whole fields by that length, and slice opens a nested cursor over the current field sharing the
 * caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelCursor extends ParcelCursorBase {

	public ParcelCursor(Parcel parcel, int start, int end, String indent, ReferenceMap readCache, ReferenceMap writeCache, ReferenceMap parcelizerCache) {
		super(readCache, writeCache, parcelizerCache);
		this.parcel = parcel;
		this.start = start;
		this.end = end;
		position = start;
		this.indent = indent;
	}

	public ParcelCursor(Parcel parcel) {
		this(parcel, parcel.dataPosition(),
				parcel.dataSize(), "", new ReferenceMap(),
				new ReferenceMap(), new ReferenceMap());
	}

	public final Parcel parcel;
	public final SparseIntArray lengthPositions = new SparseIntArray();

	@Override
	public final ParcelCursor slice() {
		Parcel parcel = this.parcel;
		int start = parcel.dataPosition();
		// After a header is read, position already points past that field, so the slice ends
		// there; with nothing read it spans to this cursor's end.
		int end = position == this.start ? this.end : position;
		String indent = ArrayUtils.concat(new StringBuilder(), this.indent, "  ");
		ReferenceMap readCache = this.readCache;
		ReferenceMap writeCache = this.writeCache;
		ReferenceMap parcelizerCache = this.parcelizerCache;
		return new ParcelCursor(parcel, start, end, indent, readCache, writeCache, parcelizerCache);
	}

	@Override
	public final boolean seekTo(int tag) {
		Parcel parcel;
		while (true) {
			int end = this.end;
			int position = this.position;
			if (position < end) {
				int readTag = this.readTag;
				if (readTag == tag) {
					return true;
				}
				// Tags compare as decimal strings, so 10 sorts before 9, and the initial -1 sorts
				// before any non-negative tag, so the first header gets read.
				if (String.valueOf(readTag).compareTo(String.valueOf(tag)) <= 0) {
					position = this.position;
					parcel = this.parcel;
					parcel.setDataPosition(position);
					int length = parcel.readInt();
					this.readTag = parcel.readInt();
					this.position += length;
					continue;
				}
				return false;
			}
			break;
		}
		return this.readTag == tag;
	}

	@Override
	public final void startField(int tag) {
		int openField = this.openField;
		SparseIntArray s = lengthPositions;
		Parcel parcel = this.parcel;
		if (openField >= 0) {
			int lengthPosition = s.get(openField);
			int currPosition = parcel.dataPosition();
			parcel.setDataPosition(lengthPosition);
			// The length spans from the length int to the next header, so seekTo adding it to
			// position lands on the next field.
			parcel.writeInt(currPosition - lengthPosition);
			parcel.setDataPosition(currPosition);
		}
		this.openField = tag;
		s.put(tag, parcel.dataPosition());
		parcel.writeInt(0);
		parcel.writeInt(tag);
	}

	public final int start;
	public final int end;
	public int position;
	public final String indent;
	public int openField = -1;
	public int readTag = -1;

}
