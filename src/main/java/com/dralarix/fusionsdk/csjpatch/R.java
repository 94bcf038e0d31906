package com.dralarix.fusionsdk.csjpatch;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_paths = 2132017155;

        private xml() {
        }
    }
}
