/*
 * Rebuilds ad data objects from an Android Parcel, with one creator class serving thirteen types
 * chosen by the kind number given at construction. newArray and createFromParcel switch on kind
 * with the same mapping: kinds 0 to 11 each name one type and every other value falls to
 * CountParcel. Each read case takes an end bound from c_2.V, then loops over tagged entries, where
 * the low 16 bits of an int header pick the field, known ids are read through c_2 helpers into
 * locals and unknown ids go to c_2.R. The locals, still null, 0 or false for ids never seen, feed
 * the type's constructor.
 */
package ads.adapter;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

/**
 * Holds no state apart from the final kind and reads only into locals, so one instance per kind
 * can serve every call; Parcelable.Creator is how Android rebuilds these objects and typed arrays
 * of them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * Any int is accepted without a range check, so a kind outside 0 to 11, negatives included,
     * quietly selects CountParcel in both methods instead of failing.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates an array of the kind's type with every element null; a negative size throws
     * NegativeArraySizeException. This switch must stay in step with the one in createFromParcel,
     * for example kind 2 gives AdErrorParcel[] here and AdErrorParcel objects there.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new TextPairParcel[size];
            case 1:
                return new IntParcel[size];
            case 2:
                return new AdErrorParcel[size];
            case 3:
                return new SizedTextParcel[size];
            case 4:
                return new TextIntParcel[size];
            case 5:
                return new IntPairParcel[size];
            case 6:
                return new TokenParcel[size];
            case 7:
                return new FlagsParcel[size];
            case 8:
                return new AdRequestParcel[size];
            case 9:
                return new AdSizeParcel[size];
            case 10:
                return new LongTextParcel[size];
            case 11:
                return new AdInfoParcel[size];
            // Every kind above 11 or below 0 lands here, so kind 12 and kind -1 both give
            // CountParcel[size].
            default:
                return new CountParcel[size];
        }
    }

    /**
     * Decodes one object of the kind's type from the parcel's current position. Entries may arrive
     * in any order; a repeated id overwrites the earlier value because each branch simply
     * reassigns its local, and an absent id leaves the local at its starting null, 0, 0L or false.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The value from c_2.V serves as the exclusive stop position for the entry loop;
                // each case fetches its own before reading any entry.
                int end = c_2.V(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    // Each entry starts with one int header that carries the field id in its low
                    // half.
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits, so a header of 0x00050002 gives
                    // id 2; the full header, not just the id, is what gets passed on to the c_2
                    // readers.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Every id other than 1 and 2 goes to c_2.R with its header, so an
                            // unexpected id never reaches the string reader.
                            c_2.R(parcel, header);
                        } else {
                            stringField2 = c_2.m(parcel, header);
                        }
                    } else {
                        stringField1 = c_2.m(parcel, header);
                    }
                }
                // Each case calls c_2.q with its end bound after the loop and before building the
                // result, so the object is built only once that call returns.
                c_2.q(parcel, end);
                // Arguments follow id order, 1 then 2; with neither id present both strings are
                // null.
                return new TextPairParcel(stringField1, stringField2);
            }
            // Only id 2 is read; an id 1 entry is handed to c_2.R like any unknown id, and a
            // parcel with no entries yields IntParcel(0).
            case 1: {
                int end = c_2.V(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        c_2.R(parcel, header);
                    } else {
                        intField2 = c_2.N(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new IntParcel(intField2);
            }
            // Reads ids 1 to 5, an int, two strings, a nested error and a binder, and passes them
            // to the constructor in id order.
            case 2: {
                int end = c_2.V(parcel);
                IBinder binderField5 = null;
                AdErrorParcel causeField4 = null;
                String stringField2 = null;
                String stringField3 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        c_2.R(parcel, header);
                                    } else {
                                        // Id 5 yields an IBinder; like fields 2 to 4 it stays null
                                        // when the parcel has no such entry.
                                        binderField5 = c_2.M(parcel, header);
                                    }
                                } else {
                                    // The cause is read through AdErrorParcel.CREATOR, so an error
                                    // can carry another error as its id 4 field.
                                    causeField4 = (AdErrorParcel) c_2.l(parcel, header, AdErrorParcel.CREATOR);
                                }
                            } else {
                                stringField3 = c_2.m(parcel, header);
                            }
                        } else {
                            stringField2 = c_2.m(parcel, header);
                        }
                    } else {
                        intField1 = c_2.N(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new AdErrorParcel(intField1, stringField2, stringField3, causeField4, binderField5);
            }
            // Ids 1, 2 and 3 map to two ints and a string, passed in that order; absent ints stay
            // 0.
            case 3: {
                int end = c_2.V(parcel);
                String stringField3 = null;
                int intField2 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                c_2.R(parcel, header);
                            } else {
                                stringField3 = c_2.m(parcel, header);
                            }
                        } else {
                            intField2 = c_2.N(parcel, header);
                        }
                    } else {
                        intField1 = c_2.N(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new SizedTextParcel(intField1, intField2, stringField3);
            }
            // Ids 1 to 4 hold a string, an int, a nested AdRequestParcel and another int, reaching
            // the constructor in id order.
            case 4: {
                int end = c_2.V(parcel);
                String stringField1 = null;
                AdRequestParcel requestField3 = null;
                int intField4 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    c_2.R(parcel, header);
                                } else {
                                    intField4 = c_2.N(parcel, header);
                                }
                            } else {
                                // The nested request comes through AdRequestParcel.CREATOR and
                                // stays null when id 3 is missing.
                                requestField3 = (AdRequestParcel) c_2.l(parcel, header, AdRequestParcel.CREATOR);
                            }
                        } else {
                            intField2 = c_2.N(parcel, header);
                        }
                    } else {
                        stringField1 = c_2.m(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new TextIntParcel(stringField1, intField2, requestField3, intField4);
            }
            // Two ints under ids 1 and 2; IntPairParcel(0, 0) results when neither appears.
            case 5: {
                int end = c_2.V(parcel);
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c_2.R(parcel, header);
                        } else {
                            intField2 = c_2.N(parcel, header);
                        }
                    } else {
                        intField1 = c_2.N(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new IntPairParcel(intField1, intField2);
            }
            // Only id 15 is kept; ids 1 to 14 and every other id go to c_2.R, so a parcel with no
            // id 15 entry yields a TokenParcel holding null.
            case 6: {
                int end = c_2.V(parcel);
                String stringField15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 15) {
                        c_2.R(parcel, header);
                    } else {
                        stringField15 = c_2.m(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new TokenParcel(stringField15);
            }
            // Reads booleans from ids 2, 3 and 4; there is no branch for id 1, so such an entry
            // goes to c_2.R, and missing flags stay false.
            case 7: {
                int end = c_2.V(parcel);
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                c_2.R(parcel, header);
                            } else {
                                flagField4 = c_2.L(parcel, header);
                            }
                        } else {
                            flagField3 = c_2.L(parcel, header);
                        }
                    } else {
                        flagField2 = c_2.L(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new FlagsParcel(flagField2, flagField3, flagField4);
            }
            // The largest layout, ids 1 to 26, uses a switch instead of nested ifs; every id in
            // that range has a branch, so adding a field means a new local, a new case and a new
            // constructor argument in the matching position.
            case 8: {
                int end = c_2.V(parcel);
                long longField2 = 0L;
                long longField26 = 0L;
                int intField1 = 0;
                int intField4 = 0;
                int intField7 = 0;
                int intField23 = 0;
                int intField25 = 0;
                int intField20 = 0;
                boolean flagField6 = false;
                boolean flagField8 = false;
                boolean flagField18 = false;
                String stringField9 = null;
                String stringField21 = null;
                ArrayList listField5 = null;
                ArrayList listField22 = null;
                ArrayList listField15 = null;
                String stringField17 = null;
                String stringField12 = null;
                String stringField16 = null;
                String stringField24 = null;
                Bundle bundleField3 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                TokenParcel tokenField10 = null;
                TextPairParcel textPairField19 = null;
                Location locationField11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = c_2.N(parcel, header);
                            break;
                        case 2:
                            // Ids 2 and 26 are the only long fields; both start at 0L.
                            longField2 = c_2.O(parcel, header);
                            break;
                        case 3:
                            // Ids 3, 13 and 14 each hold a Bundle and stay null when absent.
                            bundleField3 = c_2.j(parcel, header);
                            break;
                        case 4:
                            intField4 = c_2.N(parcel, header);
                            break;
                        case 5:
                            // Ids 5, 15 and 22 are read through c_2.o into raw ArrayLists, null
                            // when the parcel lacks them.
                            listField5 = c_2.o(parcel, header);
                            break;
                        case 6:
                            flagField6 = c_2.L(parcel, header);
                            break;
                        case 7:
                            intField7 = c_2.N(parcel, header);
                            break;
                        case 8:
                            flagField8 = c_2.L(parcel, header);
                            break;
                        case 9:
                            stringField9 = c_2.m(parcel, header);
                            break;
                        case 10:
                            // Ids 10, 11 and 19 nest other parcelables through their CREATOR
                            // fields: a TokenParcel, a platform Location and a TextPairParcel.
                            tokenField10 = (TokenParcel) c_2.l(parcel, header, TokenParcel.CREATOR);
                            break;
                        case 11:
                            locationField11 = (Location) c_2.l(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = c_2.m(parcel, header);
                            break;
                        case 13:
                            bundleField13 = c_2.j(parcel, header);
                            break;
                        case 14:
                            bundleField14 = c_2.j(parcel, header);
                            break;
                        case 15:
                            listField15 = c_2.o(parcel, header);
                            break;
                        case 16:
                            stringField16 = c_2.m(parcel, header);
                            break;
                        case 17:
                            stringField17 = c_2.m(parcel, header);
                            break;
                        case 18:
                            flagField18 = c_2.L(parcel, header);
                            break;
                        case 19:
                            textPairField19 = (TextPairParcel) c_2.l(parcel, header, TextPairParcel.CREATOR);
                            break;
                        case 20:
                            intField20 = c_2.N(parcel, header);
                            break;
                        case 21:
                            stringField21 = c_2.m(parcel, header);
                            break;
                        case 22:
                            listField22 = c_2.o(parcel, header);
                            break;
                        case 23:
                            intField23 = c_2.N(parcel, header);
                            break;
                        case 24:
                            stringField24 = c_2.m(parcel, header);
                            break;
                        case 25:
                            intField25 = c_2.N(parcel, header);
                            break;
                        case 26:
                            longField26 = c_2.O(parcel, header);
                            break;
                        // Id 0 and every id above 26 land here.
                        default:
                            c_2.R(parcel, header);
                            break;
                    }
                }
                c_2.q(parcel, end);
                // Arguments run in id order 1 to 26; putting one in the wrong slot would silently
                // swap values of the same type, such as the six int fields, since the compiler
                // cannot tell them apart.
                return new AdRequestParcel(intField1, longField2, bundleField3, intField4, listField5, flagField6, intField7, flagField8, stringField9, tokenField10, locationField11, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18, textPairField19, intField20, stringField21, listField22, intField23, stringField24, intField25, longField26);
            }
            // Field ids start at 2, so an id 1 entry goes to c_2.R. Ids 2 to 16 map to one string,
            // four ints, one array and nine booleans.
            case 9: {
                int end = c_2.V(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                int intField6 = 0;
                int intField7 = 0;
                boolean flagField9 = false;
                boolean flagField10 = false;
                boolean flagField11 = false;
                boolean flagField12 = false;
                boolean flagField13 = false;
                boolean flagField14 = false;
                boolean flagField15 = false;
                boolean flagField16 = false;
                AdSizeParcel[] sizesField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = c_2.m(parcel, header);
                            break;
                        case 3:
                            intField3 = c_2.N(parcel, header);
                            break;
                        case 4:
                            intField4 = c_2.N(parcel, header);
                            break;
                        case 5:
                            flagField5 = c_2.L(parcel, header);
                            break;
                        case 6:
                            intField6 = c_2.N(parcel, header);
                            break;
                        case 7:
                            intField7 = c_2.N(parcel, header);
                            break;
                        case 8:
                            // Id 8 is an array of AdSizeParcel read with AdSizeParcel.CREATOR, so
                            // one size can contain further sizes; it stays null, not empty, when
                            // absent.
                            sizesField8 = (AdSizeParcel[]) c_2.p(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case 9:
                            flagField9 = c_2.L(parcel, header);
                            break;
                        case 10:
                            flagField10 = c_2.L(parcel, header);
                            break;
                        case 11:
                            flagField11 = c_2.L(parcel, header);
                            break;
                        case 12:
                            flagField12 = c_2.L(parcel, header);
                            break;
                        case 13:
                            flagField13 = c_2.L(parcel, header);
                            break;
                        case 14:
                            flagField14 = c_2.L(parcel, header);
                            break;
                        case 15:
                            flagField15 = c_2.L(parcel, header);
                            break;
                        case 16:
                            flagField16 = c_2.L(parcel, header);
                            break;
                        default:
                            c_2.R(parcel, header);
                            break;
                    }
                }
                c_2.q(parcel, end);
                // Arguments run in id order 2 to 16, with the nested array in the seventh slot.
                return new AdSizeParcel(stringField2, intField3, intField4, flagField5, intField6, intField7, sizesField8, flagField9, flagField10, flagField11, flagField12, flagField13, flagField14, flagField15, flagField16);
            }
            // Ids 1 to 4 hold int, int, string, long, but the constructor takes id 1, id 2, id 4,
            // id 3, long before string, so that swap has to be kept when editing.
            case 10: {
                int end = c_2.V(parcel);
                long longField4 = 0L;
                String stringField3 = null;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    c_2.R(parcel, header);
                                } else {
                                    longField4 = c_2.O(parcel, header);
                                }
                            } else {
                                stringField3 = c_2.m(parcel, header);
                            }
                        } else {
                            intField2 = c_2.N(parcel, header);
                        }
                    } else {
                        intField1 = c_2.N(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new LongTextParcel(intField1, intField2, longField4, stringField3);
            }
            // Eight fields, ids 1 to 8: a string, a long, a nested AdErrorParcel, a Bundle and
            // four more strings, passed in id order.
            case 11: {
                int end = c_2.V(parcel);
                String stringField1 = null;
                AdErrorParcel errorField3 = null;
                Bundle bundleField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                long longField2 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = c_2.m(parcel, header);
                            break;
                        case 2:
                            longField2 = c_2.O(parcel, header);
                            break;
                        case 3:
                            // The nested error is read through the same AdErrorParcel.CREATOR that
                            // kind 2 uses for its cause field.
                            errorField3 = (AdErrorParcel) c_2.l(parcel, header, AdErrorParcel.CREATOR);
                            break;
                        case 4:
                            bundleField4 = c_2.j(parcel, header);
                            break;
                        case 5:
                            stringField5 = c_2.m(parcel, header);
                            break;
                        case 6:
                            stringField6 = c_2.m(parcel, header);
                            break;
                        case 7:
                            stringField7 = c_2.m(parcel, header);
                            break;
                        case 8:
                            stringField8 = c_2.m(parcel, header);
                            break;
                        default:
                            c_2.R(parcel, header);
                            break;
                    }
                }
                c_2.q(parcel, end);
                return new AdInfoParcel(stringField1, longField2, errorField3, bundleField4, stringField5, stringField6, stringField7, stringField8);
            }
            // Reached for every kind outside 0 to 11, matching newArray's default; it reads only
            // id 2 into an int, the same layout as kind 1, but builds a CountParcel.
            default: {
                int end = c_2.V(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        c_2.R(parcel, header);
                    } else {
                        intField2 = c_2.N(parcel, header);
                    }
                }
                c_2.q(parcel, end);
                return new CountParcel(intField2);
            }
        }
    }
}
