/*
 * Reads and writes a parcelled item fixed to the PLAINTEXT type, carrying one parcelable object
 * after f's label. Its CREATOR drops the type marker that f.writeToParcel puts first. The
 * constructor therefore sees the label, then c_3, the same order writeToParcel uses.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;

public class e extends f {

    private g c_3;

    protected e(Parcel in) {
        super(in);
        this.c_3 = in.readParcelable(g.class.getClassLoader());
        a(f.c.PLAINTEXT);
    }

    public static final Creator<e> CREATOR = new Creator<e>() {
        @Override
        public e createFromParcel(Parcel in) {
            // skip the item type written ahead of the item
            in.readParcelable(f.c.class.getClassLoader());
            return new e(in);
        }

        @Override
        public e[] newArray(int size) {
            return new e[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.c_3, flags);
    }
}
