package com.weltatec.zf.contactview;

/**
 * One row of the city index: a letter header or a city name, told apart by mType
 * (ContactAdapter.ITEM_TYPE ordinal).
 */
public class Contact {
    private final String mName;
    private final int mType;

    public Contact(String name, int type) {
        mName = name;
        mType = type;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }
}
