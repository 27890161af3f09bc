/*
 * Builds a fixed set of field-pair constants once, when the class is first initialized. Each
 * constant pairs one tagged accessor object, a Getter or KeyGetter, with one tagged Setter or
 * Writer. The static block creates every tag object, wraps them in FieldPair or RepeatedFieldPair
 * and assigns the constants, so touching any constant builds all of them. readOrFalse is the one
 * helper: it runs a FieldReader and turns a missing value or result into Boolean.FALSE.
 */
package unnamed;

public abstract class ProtoFieldDefs {
    /**
     * In each tagged constant's name, the two numbers equal the byte codes passed to its two
     * constructors. For example, GETTER_12_SETTER_25 holds Getter 12 and Setter 25, so changing a
     * code without the name makes them disagree.
     */
    public static final FieldPair GETTER_12_SETTER_25;
    public static final FieldPair GETTER_24_WRITER_7;
    public static final FieldPair KEY_GETTER_1_WRITER_9;
    public static final FieldPair KEY_GETTER_3_WRITER_10;
    public static final FieldPair GETTER_10_SETTER_22;
    public static final FieldPair GETTER_21_WRITER_3;
    public static final FieldPair KEY_GETTER_2_WRITER_11;
    public static final FieldPair KEY_GETTER_4_WRITER_12;
    public static final FieldPair KEY_GETTER_5_SETTER_12;
    public static final FieldPair GETTER_6_SETTER_14;
    public static final FieldPair GETTER_7_SETTER_15;
    public static final FieldPair GETTER_8_SETTER_16;
    public static final FieldPair GETTER_9_SETTER_17;
    public static final FieldPair GETTER_11_SETTER_18;
    public static final FieldPair GETTER_14_SETTER_20;
    /**
     * The only pair built from WireType.DEFAULT and Label.DEFAULT rather than from tagged accessor
     * objects.
     */
    public static final RepeatedFieldPair DEFAULT_PAIR;
    /**
     * Constants typed RepeatedFieldPair are built with that class and the rest with FieldPair,
     * even where both use the same kinds of objects, such as Getter with Setter.
     */
    public static final RepeatedFieldPair GETTER_15_SETTER_21;
    public static final RepeatedFieldPair GETTER_16_SETTER_23;
    public static final RepeatedFieldPair GETTER_17_SETTER_24;
    public static final FieldPair GETTER_18_SETTER_26;
    public static final FieldPair GETTER_19_SETTER_27;
    public static final RepeatedFieldPair GETTER_20_SETTER_28;
    public static final RepeatedFieldPair GETTER_22_SETTER_29;
    public static final RepeatedFieldPair GETTER_23_WRITER_0;
    public static final FieldPair GETTER_25_WRITER_1;
    public static final FieldPair GETTER_26_WRITER_2;
    public static final FieldPair GETTER_27_WRITER_4;
    public static final RepeatedFieldPair GETTER_28_WRITER_5;
    public static final RepeatedFieldPair GETTER_29_WRITER_6;
    public static final RepeatedFieldPair KEY_GETTER_0_WRITER_8;

    static {
        // Each tag object is a fresh instance, so no two constants share a Getter, Setter, Writer
        // or KeyGetter object.
        Getter getter = new Getter((byte) 5);
        Setter setter = new Setter((byte) 13);
        new FieldPair(getter, setter);
        Getter getter2 = new Getter((byte) 12);
        Setter setter2 = new Setter((byte) 25);
        GETTER_12_SETTER_25 = new FieldPair(getter2, setter2);
        Getter getter3 = new Getter((byte) 24);
        Writer writer = new Writer((byte) 7);
        GETTER_24_WRITER_7 = new FieldPair(getter3, writer);
        // KeyGetters pair only with Writers, except in KEY_GETTER_5_SETTER_12, which pairs with a
        // Setter.
        KeyGetter keyGetter = new KeyGetter((byte) 1);
        Writer writer2 = new Writer((byte) 9);
        KEY_GETTER_1_WRITER_9 = new FieldPair(keyGetter, writer2);
        KeyGetter keyGetter2 = new KeyGetter((byte) 3);
        Writer writer3 = new Writer((byte) 10);
        KEY_GETTER_3_WRITER_10 = new FieldPair(keyGetter2, writer3);
        Getter getter4 = new Getter((byte) 10);
        Setter setter3 = new Setter((byte) 22);
        GETTER_10_SETTER_22 = new FieldPair(getter4, setter3);
        Getter getter5 = new Getter((byte) 21);
        Writer writer4 = new Writer((byte) 3);
        GETTER_21_WRITER_3 = new FieldPair(getter5, writer4);
        KeyGetter keyGetter3 = new KeyGetter((byte) 2);
        Writer writer5 = new Writer((byte) 11);
        KEY_GETTER_2_WRITER_11 = new FieldPair(keyGetter3, writer5);
        KeyGetter keyGetter4 = new KeyGetter((byte) 4);
        Writer writer6 = new Writer((byte) 12);
        KEY_GETTER_4_WRITER_12 = new FieldPair(keyGetter4, writer6);
        KeyGetter keyGetter5 = new KeyGetter((byte) 5);
        Setter setter4 = new Setter((byte) 12);
        KEY_GETTER_5_SETTER_12 = new FieldPair(keyGetter5, setter4);
        Getter getter6 = new Getter((byte) 6);
        Setter setter5 = new Setter((byte) 14);
        GETTER_6_SETTER_14 = new FieldPair(getter6, setter5);
        Getter getter7 = new Getter((byte) 7);
        Setter setter6 = new Setter((byte) 15);
        GETTER_7_SETTER_15 = new FieldPair(getter7, setter6);
        Getter getter8 = new Getter((byte) 8);
        Setter setter7 = new Setter((byte) 16);
        GETTER_8_SETTER_16 = new FieldPair(getter8, setter7);
        Getter getter9 = new Getter((byte) 9);
        Setter setter8 = new Setter((byte) 17);
        GETTER_9_SETTER_17 = new FieldPair(getter9, setter8);
        Getter getter10 = new Getter((byte) 11);
        Setter setter9 = new Setter((byte) 18);
        GETTER_11_SETTER_18 = new FieldPair(getter10, setter9);
        Getter getter11 = new Getter((byte) 13);
        Setter setter10 = new Setter((byte) 19);
        new FieldPair(getter11, setter10);
        Getter getter12 = new Getter((byte) 14);
        Setter setter11 = new Setter((byte) 20);
        GETTER_14_SETTER_20 = new FieldPair(getter12, setter11);
        DEFAULT_PAIR = new RepeatedFieldPair(WireType.DEFAULT, Label.DEFAULT);
        Getter getter13 = new Getter((byte) 15);
        Setter setter12 = new Setter((byte) 21);
        GETTER_15_SETTER_21 = new RepeatedFieldPair(getter13, setter12);
        Getter getter14 = new Getter((byte) 16);
        Setter setter13 = new Setter((byte) 23);
        GETTER_16_SETTER_23 = new RepeatedFieldPair(getter14, setter13);
        Getter getter15 = new Getter((byte) 17);
        Setter setter14 = new Setter((byte) 24);
        GETTER_17_SETTER_24 = new RepeatedFieldPair(getter15, setter14);
        Getter getter16 = new Getter((byte) 18);
        Setter setter15 = new Setter((byte) 26);
        GETTER_18_SETTER_26 = new FieldPair(getter16, setter15);
        Getter getter17 = new Getter((byte) 19);
        Setter setter16 = new Setter((byte) 27);
        GETTER_19_SETTER_27 = new FieldPair(getter17, setter16);
        Getter getter18 = new Getter((byte) 20);
        Setter setter17 = new Setter((byte) 28);
        GETTER_20_SETTER_28 = new RepeatedFieldPair(getter18, setter17);
        Getter getter19 = new Getter((byte) 22);
        Setter setter18 = new Setter((byte) 29);
        GETTER_22_SETTER_29 = new RepeatedFieldPair(getter19, setter18);
        Getter getter20 = new Getter((byte) 23);
        Writer writer7 = new Writer((byte) 0);
        GETTER_23_WRITER_0 = new RepeatedFieldPair(getter20, writer7);
        Getter getter21 = new Getter((byte) 25);
        Writer writer8 = new Writer((byte) 1);
        GETTER_25_WRITER_1 = new FieldPair(getter21, writer8);
        Getter getter22 = new Getter((byte) 26);
        Writer writer9 = new Writer((byte) 2);
        GETTER_26_WRITER_2 = new FieldPair(getter22, writer9);
        Getter getter23 = new Getter((byte) 27);
        Writer writer10 = new Writer((byte) 4);
        GETTER_27_WRITER_4 = new FieldPair(getter23, writer10);
        Getter getter24 = new Getter((byte) 28);
        Writer writer11 = new Writer((byte) 5);
        GETTER_28_WRITER_5 = new RepeatedFieldPair(getter24, writer11);
        Getter getter25 = new Getter((byte) 29);
        Writer writer12 = new Writer((byte) 6);
        GETTER_29_WRITER_6 = new RepeatedFieldPair(getter25, writer12);
        // Across the block, each Writer code from 0 to 12 appears once, and each KeyGetter code
        // from 0 to 5 does too. Being static final, every constant is assigned exactly once here.
        KeyGetter keyGetter6 = new KeyGetter((byte) 0);
        Writer writer13 = new Writer((byte) 8);
        KEY_GETTER_0_WRITER_8 = new RepeatedFieldPair(keyGetter6, writer13);
    }

    /**
     * Returns the reader's result only when both value and that result are non-null; otherwise it
     * returns Boolean.FALSE, so callers never get null. A null value returns FALSE without calling
     * the reader.
     */
    public static final Object readOrFalse(Object value, FieldReader fieldReader, FieldRegistry fieldRegistry) {
        if (value != null) {
            Object result = fieldReader.read(fieldRegistry, value);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
