/*
 * Reads and writes one parcelled item whose type is fixed to ADDRESS. On top of f's label it
 * carries an int, two parcelable objects and a display option. After f's part, the read order in
 * the constructor must mirror writeToParcel. f_2 is never written; each read recomputes it from
 * the "extra_display_option" entry of d.a().
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;

public class a extends f {

    private g d;
    private int c_3;
    private int f_2;

    private com.samsung.android.sdk.samsungpay.v2.payment.a e;

    protected a(Parcel in) {
        super(in);
        this.c_3 = in.readInt();
        this.d = in.readParcelable(g.class.getClassLoader());
        this.e = in.readParcelable(com.samsung.android.sdk.samsungpay.v2.payment.a.class.getClassLoader());
        // When d.a() returns null, f_2 keeps its default of 0.
        if (this.d.a() != null) { // the options bundle may be absent
            this.f_2 = this.d.a().getInt("extra_display_option");
        }
        // f's constructor reads only the label, so the type is set here after the fields.
        a(f.c.ADDRESS);
    }

    public static final Creator<a> CREATOR = new Creator<a>() {
        @Override
        public a createFromParcel(Parcel in) {
            // skip the item type written ahead of the item
            in.readParcelable(f.c.class.getClassLoader());
            return new a(in);
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(c_3);
        dest.writeParcelable(this.d, flags);
        dest.writeParcelable(this.e, flags);
    }
}
