/*
 * Base of the parcelled items, and the dispatcher that rebuilds them. writeToParcel puts the item
 * type first and the label b_3 second. CREATOR reads the type, then hands the rest of the parcel
 * to the subclass constructor for that type. Constructors read only the label, so each subclass
 * sets its type through a(c) after reading its own fields. Each subclass CREATOR drops the leading
 * type itself, so both entry points meet the same layout.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;
import android.os.Parcelable;

public class f implements Parcelable {

    /**
     * Each constant travels as its ordinal, so ADDRESS goes out as 2 and comes back as
     * values()[2]. Reordering or inserting constants changes what an already written parcel
     * decodes to.
     */
    public enum c implements Parcelable {
        PLAINTEXT,
        AMOUNTBOX,
        ADDRESS,
        SPINNER;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }

        public static final Creator<c> CREATOR = new Creator<c>() {
            @Override
            public c createFromParcel(Parcel in) {
                // An int outside 0 to 3 throws ArrayIndexOutOfBoundsException.
                return c.values()[in.readInt()];
            }

            @Override
            public c[] newArray(int size) {
                return new c[size];
            }
        };
    }

    private c a;
    private String b_3;

    protected f(Parcel in) {
        b_3 = in.readString();
    }

    public void a(c type) {
        this.a = type;
    }

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {

            // The type is consumed here, so every constructor below starts reading at the label.
            c type = in.readParcelable(c.class.getClassLoader());

            switch (type) {
                case ADDRESS:
                    return new a(in);
                case PLAINTEXT:
                    return new e(in);
                case SPINNER:
                    return new i(in);
                case AMOUNTBOX:
                    return new b(in);
                default:
                    return new f(in);
            }
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so items of different subclasses are never equal
        // even with the same label and type. Only b_3 and a, the fields declared in f, are
        // compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        f other = (f) o;
        if (b_3 != null ? !b_3.equals(other.b_3) : other.b_3 != null) {
            return false;
        }
        return a == other.a;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. For example, label "x" (hash 120) with a null type
        // gives 120 * 31 + 0 = 3720.
        int result = (b_3 != null ? b_3.hashCode() : 0) * 31;
        return result + (a != null ? a.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type goes first because f.CREATOR needs it to choose the subclass before reading
        // anything else.
        dest.writeParcelable(a, flags);
        dest.writeString(b_3);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
