// Stand-in for Baidu Map Search: POI detail/indoor answer (never delivered: only keyword searches are made).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
