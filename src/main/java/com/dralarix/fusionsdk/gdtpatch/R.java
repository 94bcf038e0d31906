package com.dralarix.fusionsdk.gdtpatch;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int gdt_file_path = 2132017156;

        private xml() {
        }
    }
}
