// Stand-in for the HMS Ads SDK's AdParam.
package com.huawei.hms.ads;

import java.util.List;

public class AdParam {
    public static class Builder {
        public void setDetailedCreativeTypeList(List<Integer> detailedCreativeTypeList) {
        }

        public AdParam build() {
            return new AdParam();
        }
    }
}
