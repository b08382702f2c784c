/*
 * Reads and writes a parcelled item fixed to the SPINNER type. After f's label it carries a typed
 * list of g objects and then a string d, in that order in both directions.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class i extends f {

    /**
     * This empty list is replaced by whatever createTypedArrayList returns when the item is read
     * from a parcel.
     */
    private List<g> c_3 = new ArrayList<>();
    private String d;

    protected i(Parcel in) {
        super(in);
        // Pairs with writeTypedList: a count, then each element built through g.CREATOR. A list
        // written as null comes back as null.
        this.c_3 = in.createTypedArrayList(g.CREATOR);
        this.d = in.readString();
        a(f.c.SPINNER);
    }

    public static final Creator<i> CREATOR = new Creator<i>() {
        @Override
        public i createFromParcel(Parcel in) {
            // skip the item type written ahead of the item
            in.readParcelable(f.c.class.getClassLoader());
            return new i(in);
        }

        @Override
        public i[] newArray(int size) {
            return new i[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(c_3);
        dest.writeString(d);
    }
}
