package com.dralarix.fusionsdk.hhpatch;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int xm_file_path = 2132017164;

        private xml() {
        }
    }
}
