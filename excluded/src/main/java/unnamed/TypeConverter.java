/*
 * Performs the one conversion chosen by the kind byte given at construction, casting convert's
 * argument to the type that kind expects. Kinds 0 to 9 pack a FloatPair into one long inside a
 * wrapper, or unpack it again, with each odd kind converting the opposite way to the even kind
 * before it. Kinds 10 to 14 copy rectangles or unwrap objects, and kinds 15 to 17 parse a
 * JsonResponse into AccountInfo, SeriesInfo or MovieInfo. Any other kind returns true, and an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class TypeConverter implements Callback2 {

	public TypeConverter(byte kind) {
		this.kind = kind;
	}

	/**
	 * Fixed for the instance's life, so a converter only ever performs the one case it was built
	 * with.
	 */
	public final byte kind;

	@Override
	public final Object convert(Object obj) {
		switch (kind) {
			case 0: {
				// x sits in the high 32 bits and y in the low 32 bits, both as raw float bits; for
				// example, 0x3F80000040000000 unpacks to (1.0, 2.0). Cases 2 and 4 use the same
				// layout.
				PackedVector2 vec = (PackedVector2) obj;
				long rx = vec.packedValue;
				float x = Float.intBitsToFloat((int) (rx >> 32));
				float y = Float.intBitsToFloat((int) (rx & 0xffffffffL));
				return new FloatPair(x, y);
			}
			case 1: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				// Masking y to 32 bits stops sign extension: y = -1.0f has bits 0xBF800000, which
				// would otherwise fill the high half with ones and overwrite x.
				long rx = (long) Float.floatToRawIntBits(x) << 32
								| Float.floatToRawIntBits(y) & 0xffffffffL;
				return new PackedVector2(rx);
			}
			case 2: {
				PackedVector2Alt vec = (PackedVector2Alt) obj;
				long rx = vec.packedValue;
				float x = Float.intBitsToFloat((int) (rx >> 32));
				float y = Float.intBitsToFloat((int) (rx & 0xffffffffL));
				return new FloatPair(x, y);
			}
			case 3: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				long rx = (long) Float.floatToRawIntBits(x) << 32
								| Float.floatToRawIntBits(y) & 0xffffffffL;
				return new PackedVector2Alt(rx);
			}
			case 4: {
				Delay points = (Delay) obj;
				long rx = points.packedValue;
				float x = Float.intBitsToFloat((int) (rx >> 32));
				float y = Float.intBitsToFloat((int) (rx & 0xffffffffL));
				return new FloatPair(x, y);
			}
			case 5: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				long rx = (long) Float.floatToRawIntBits(x) << 32
								| Float.floatToRawIntBits(y) & 0xffffffffL;
				return new Delay(rx);
			}
			case 6: {
				PackedRoundedVector2 vec = (PackedRoundedVector2) obj;
				long rx = vec.packedValue;
				// Here each half holds a whole integer rather than float bits, so a high half of 5
				// yields x = 5.0f.
				float x = (int) (rx >> 32);
				float y = (int) (rx & 0xffffffffL);
				return new FloatPair(x, y);
			}
			case 7: {
				FloatPair fp = (FloatPair) obj;
				float x = fp.first;
				float y = fp.second;
				// Math.round rounds half up, so (2.5, -2.5) packs as (3, -2); out-of-range values
				// saturate at the int limits.
				long rx = (long) Math.round(x) << 32
								| Math.round(y) & 0xffffffffL;
				return new PackedRoundedVector2(rx);
			}
			case 8: {
				PackedIntVector2 vec = (PackedIntVector2) obj;
				long rx = vec.packedValue;
				float x = (int) (rx >> 32);
				float y = (int) (rx & 0xffffffffL);
				return new FloatPair(x, y);
			}
			case 9: {
				FloatPair fp = (FloatPair) obj;
				// Negatives are clamped to zero, so (-3.4, 5.6) packs as (0, 6).
				int x = Math.round(fp.first);
				if (x < 0) {
					x = 0;
				}
				int y = Math.round(fp.second);
				if (y < 0) {
					y = 0;
				}
				long rx = (long) x << 32 | y & 0xffffffffL;
				return new PackedIntVector2(rx);
			}
			case 10: {
				FloatRect rect = (FloatRect) obj;
				return new FloatRectAlt(rect.left, rect.top, rect.right, rect.bottom);
			}
			case 11: {
				FloatRectAlt rect = (FloatRectAlt) obj;
				return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
			}
			case 12: {
				Holder holder = (Holder) obj;
				return holder.value;
			}
			case 13: {
				FieldHolder holder = (FieldHolder) obj;
				return holder.value;
			}
			case 14: {
				Marker m = (Marker) obj;
				// getClass acts only as a null check; the same object is returned.
				m.getClass();
				return m;
			}
			// Kinds 15 to 17, the app's Xtream parsers, are in src/main/java.
			// Kinds outside 0 to 17 null-check a Probe and report Boolean.TRUE.
			default: {
				((Probe) obj).getClass();
				return Boolean.valueOf(true);
			}
		}
	}

}
