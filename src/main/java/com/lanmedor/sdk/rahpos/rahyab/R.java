package com.lanmedor.sdk.rahpos.rahyab;

/** Application class R: string constants etc.
 * 
 * Generated code, do not modify.
 */
public final class R {
	
    public static final class string {
        public static final int app_name = 0x7f060021;
        public static final int msg_printer_has_paper = 0x7f060022;
        public static final int msg_printer_lake_paper = 0x7f060023;
        
        public static final int msg_printer_print_error = 0x7f060024;
        
    };
    public static final class layout {
        public static final int dialog_announce = 0x7f040028;
        public static final int watermark = 0x7f040073;
    };
    
    public static final class id {
        public static final int dialog_confirm_button = 0x7f0b00f5;
        public static final int horizontal_separator = 0x7f0b00f4;
        public static final int dialog_ignore_button = 0x7f0b00f3;
        public static final int body_txt = 0x7f0b00f2;
        public static final int status_icon = 0x7f0b00f1;
        public static final int ll_receipt_container = 0x7f0b0214;
    };
};
