// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk.model;

public class AdCode {
    String codeId;
    int orientation;

    public static class Builder {
        private final AdCode code = new AdCode();

        public Builder setCodeId(String codeId) {
            code.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            code.orientation = orientation;
            return this;
        }

        public AdCode build() {
            return code;
        }
    }
}
