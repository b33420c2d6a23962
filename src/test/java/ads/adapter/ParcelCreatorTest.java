/*
 * Builds parcels in a tagged field layout and checks what `ParcelCreator(kind).createFromParcel`
 * turns them into. Each field starts with a header int holding the field id in its low 16 bits and
 * the body size in its high 16 bits, or, in the long form, a marker header followed by a separate
 * size int. The helpers write a placeholder size, let the body write itself, then rewind and patch
 * the real size in, so records nest inside records to any depth. Each test writes into the shared
 * parcel, `read` rewinds it to 0 and parses, and `@After` recycles it.
 */
package ads.adapter;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own parcel, which `recycle`
     * hands back afterwards.
     */
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    /** Short form: header (size << 16 | id), then the body; the size is patched in afterwards. */
    private static void field(Parcel p, int id, Consumer<Parcel> body) {
        // Remembers where the header goes so it can be overwritten once the body's length is
        // known.
        int at = p.dataPosition();
        p.writeInt(0);
        body.accept(p);
        int end = p.dataPosition();
        p.setDataPosition(at);
        // Size is the body alone, without the 4-byte header: for an int body at=0 and end=8, so 8
        // - 0 - 4 = 4 and the header is 4 << 16 | id.
        p.writeInt((end - at - 4) << 16 | id);
        // Moves back past the body so the next write appends instead of overwriting it.
        p.setDataPosition(end);
    }

    /** Long form: id | 0xFFFF0000, then the size int (patched in afterwards), then the body. */
    private static void longField(Parcel p, int id, Consumer<Parcel> body) {
        // All 16 high bits set marks the long form, whose size sits in its own int and so is not
        // limited to 16 bits.
        p.writeInt(id | 0xFFFF0000);
        int at = p.dataPosition();
        p.writeInt(0);
        body.accept(p);
        int end = p.dataPosition();
        p.setDataPosition(at);
        // Counts only the body, not the size int itself: a long body at=4, end=16 gives 8.
        p.writeInt(end - at - 4);
        p.setDataPosition(end);
    }

    private static Consumer<Parcel> record(Consumer<Parcel> fields) {
        // A record is itself a field with id 1 whose body is the record's fields;
        // `createFromParcel` starts by reading this outer header.
        return p -> field(p, 1, fields);
    }

    private static Consumer<Parcel> i(int value) {
        return p -> p.writeInt(value);
    }

    private static Consumer<Parcel> s(String value) {
        return p -> p.writeString(value);
    }

    private Object read(int kind, Consumer<Parcel> writer) {
        // The reader must start from the first header, hence the rewind to 0 before parsing.
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return new ParcelCreator(kind).createFromParcel(parcel);
    }

    // A kind 2 record with all five fields, and the kind's array type.
    @Test
    public void readsAdErrorRecordAndMakesItsArrays() {
        Binder binder = new Binder();
        AdErrorParcel error = (AdErrorParcel) read(2, record(r -> {
            field(r, 1, i(3));
            field(r, 2, s("No fill"));
            field(r, 3, s("ads.domain"));
            // Field 4 is a nested record parsed as another error object; only its field 1 is
            // written, so its message stays null.
            field(r, 4, record(c -> field(c, 1, i(9))));
            field(r, 5, p -> p.writeStrongBinder(binder));
        }));
        assertEquals(3, error.code);
        assertEquals("No fill", error.message);
        assertEquals("ads.domain", error.domain);
        assertEquals(9, error.cause.code);
        assertNull(error.cause.message);
        // The binder comes back as the very same object, since the parcel never leaves this
        // process.
        assertSame(binder, error.binder);
        assertEquals(AdErrorParcel[].class, new ParcelCreator(2).newArray(2).getClass());
    }

    @Test
    public void fieldsMayComeInAnyOrder() {
        SizedTextParcel sized = (SizedTextParcel) read(3, record(r -> {
            field(r, 3, s("text"));
            field(r, 2, i(50));
            field(r, 1, i(320));
        }));
        assertEquals(320, sized.width);
        assertEquals(50, sized.height);
        assertEquals("text", sized.text);
    }

    @Test
    public void unknownIdsAreSkippedBySize() {
        TokenParcel token = (TokenParcel) read(6, record(r -> {
            // Id 99 is not read by kind 6, so the reader has to use the header's size to step over
            // the whole string body.
            field(r, 99, s("a longer string the reader must step over"));
            field(r, 15, s("token"));
        }));
        assertEquals("token", token.token);
    }

    @Test
    public void recordOverrunningItsEndIsRefused() {
        // The record declares 4 bytes, but its int field takes 8.
        parcel.writeInt(4 << 16 | 1);
        // The outer body starts at offset 4 and so ends at 8, but this inner field's header and
        // int run to offset 12.
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertThrows(RuntimeException.class, () -> new ParcelCreator(1).createFromParcel(parcel));
    }

    @Test
    public void readsLongSizeHeaders() {
        LongTextParcel text = (LongTextParcel) read(10, p -> longField(p, 1, r -> {
            // 1L << 40 does not fit in an int, so this field checks that an 8-byte long body is
            // read whole.
            longField(r, 4, q -> q.writeLong(1L << 40));
            longField(r, 3, s("long form"));
            // A short-form field among long-form ones: both header forms can be mixed inside one
            // record.
            field(r, 2, i(2));
        }));
        assertEquals(1L << 40, text.longValue);
        assertEquals("long form", text.text);
        assertEquals(2, text.secondNumber);
    }

    @Test
    public void readsNestedSizeArrayThroughItsCreator() {
        AdSizeParcel size = (AdSizeParcel) read(9, record(r -> {
            field(r, 8, p -> {
                // Array body: the count 2, then each element as a 1 followed by its own record,
                // the layout `Parcel.writeTypedArray` uses for non-null entries.
                p.writeInt(2);
                for (int n = 1; n <= 2; n++) {
                    // Element n gets height n * 10, so element 1 carries 20, which is the value
                    // checked below.
                    int height = n * 10;
                    p.writeInt(1);
                    record(e -> field(e, 3, i(height))).accept(p);
                }
            });
            // Field 16 is written as the int 1 and read back as the boolean `flag16` being true.
            field(r, 16, i(1));
        }));
        assertEquals(2, size.sizes.length);
        assertEquals(20, size.sizes[1].int3);
        assertTrue(size.flag16);
    }
}
