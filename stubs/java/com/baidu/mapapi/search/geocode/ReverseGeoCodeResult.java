// Stand-in for Baidu Map Search: coordinate -> address answer (the device's position, or nothing found).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    /**
     * The district stays null even for a found place, unlike the SDK's answers.
     */
    private final AddressComponent addressDetail = new AddressComponent();
    String address;
    final List<PoiInfo> poiList = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return new ArrayList<>(poiList);
    }

    public static class AddressComponent {
        public String district;
    }
}
