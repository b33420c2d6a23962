/*
 * Stand-in for the reader of header-tagged parcel records. Each field starts with a header int:
 * the field id in its low 16 bits and the size in its high 16 bits, or, when those are all ones,
 * the size in the next int. A record is a header followed by its fields.
 */
package com.bumptech.glide;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class c_2 {
    private c_2() {
    }

    /** Size of the field whose header was just read; reads the extra int of the long form. */
    private static int size(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }

    /** Reads a record header and returns the position where the record ends. */
    public static int V(Parcel parcel) {
        // The header's field id is not checked, where Play services' SafeParcelReader refuses a
        // record whose id is not its object header id.
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Record of size " + size + " at " + start + " runs past the parcel's " + parcel.dataSize() + " bytes");
        }
        return end;
    }

    /** Skips the field whose header was just read. */
    public static void R(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int N(Parcel parcel, int header) {
        fixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long O(Parcel parcel, int header) {
        fixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean L(Parcel parcel, int header) {
        fixedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /** A string; an empty field reads as null. */
    public static String m(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readString);
    }

    public static IBinder M(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle j(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readBundle);
    }

    public static ArrayList<String> o(Parcel parcel, int header) {
        return field(parcel, header, Parcel::createStringArrayList);
    }

    /** One parcelable, read through the given creator. */
    public static Object l(Parcel parcel, int header, Parcelable.Creator creator) {
        return field(parcel, header, creator::createFromParcel);
    }

    /** A typed array, read through the given creator; its element type comes from newArray. */
    @SuppressWarnings("unchecked")
    public static Object[] p(Parcel parcel, int header, Parcelable.Creator creator) {
        return field(parcel, header, in -> in.createTypedArray(creator));
    }

    /** Reads a sized field; an empty one is null, and the position ends at the field's end. */
    private static <T> T field(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Refuses a record whose fields did not end exactly at its declared end. */
    public static void q(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + ", position " + parcel.dataPosition());
        }
    }

    private static void fixedSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Field " + (header & 0xFFFF) + " has size " + size + ", expected " + expected);
        }
    }
}
