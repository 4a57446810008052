package com.garralin.sentry;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int audio=0x7f020000;
        public static final int audio_0=0x7f020001;
        public static final int audio_1=0x7f020002;
        public static final int button=0x7f020003;
        public static final int holy0=0x7f020004;
        public static final int holy1=0x7f020005;
        public static final int holyday=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int main=0x7f020008;
        public static final int main0=0x7f020009;
        public static final int main1=0x7f02000a;
        public static final int res=0x7f02000b;
        public static final int separator=0x7f02000c;
        public static final int vibrate=0x7f02000d;
        public static final int vibrate_0=0x7f02000e;
        public static final int vibrate_1=0x7f02000f;
        public static final int week0=0x7f020010;
        public static final int week1=0x7f020011;
        public static final int weekday=0x7f020012;
    }
    public static final class id {
        public static final int about=0x7f080064;
        public static final int file=0x7f080065;
        public static final int ha0=0x7f080002;
        public static final int ha1=0x7f080004;
        public static final int ha10=0x7f080016;
        public static final int ha11=0x7f080018;
        public static final int ha12=0x7f08001a;
        public static final int ha13=0x7f08001c;
        public static final int ha14=0x7f08001e;
        public static final int ha15=0x7f080020;
        public static final int ha16=0x7f080022;
        public static final int ha17=0x7f080024;
        public static final int ha18=0x7f080026;
        public static final int ha19=0x7f080028;
        public static final int ha2=0x7f080006;
        public static final int ha20=0x7f08002a;
        public static final int ha21=0x7f08002c;
        public static final int ha22=0x7f08002e;
        public static final int ha23=0x7f080030;
        public static final int ha3=0x7f080008;
        public static final int ha4=0x7f08000a;
        public static final int ha5=0x7f08000c;
        public static final int ha6=0x7f08000e;
        public static final int ha7=0x7f080010;
        public static final int ha8=0x7f080012;
        public static final int ha9=0x7f080014;
        public static final int hv0=0x7f080003;
        public static final int hv1=0x7f080005;
        public static final int hv10=0x7f080017;
        public static final int hv11=0x7f080019;
        public static final int hv12=0x7f08001b;
        public static final int hv13=0x7f08001d;
        public static final int hv14=0x7f08001f;
        public static final int hv15=0x7f080021;
        public static final int hv16=0x7f080023;
        public static final int hv17=0x7f080025;
        public static final int hv18=0x7f080027;
        public static final int hv19=0x7f080029;
        public static final int hv2=0x7f080007;
        public static final int hv20=0x7f08002b;
        public static final int hv21=0x7f08002d;
        public static final int hv22=0x7f08002f;
        public static final int hv23=0x7f080031;
        public static final int hv3=0x7f080009;
        public static final int hv4=0x7f08000b;
        public static final int hv5=0x7f08000d;
        public static final int hv6=0x7f08000f;
        public static final int hv7=0x7f080011;
        public static final int hv8=0x7f080013;
        public static final int hv9=0x7f080015;
        public static final int image=0x7f080033;
        public static final int tabsLayout=0x7f080032;
        public static final int title=0x7f080001;
        public static final int titleManager=0x7f080000;
        public static final int wa0=0x7f080034;
        public static final int wa1=0x7f080036;
        public static final int wa10=0x7f080048;
        public static final int wa11=0x7f08004a;
        public static final int wa12=0x7f08004c;
        public static final int wa13=0x7f08004e;
        public static final int wa14=0x7f080050;
        public static final int wa15=0x7f080052;
        public static final int wa16=0x7f080054;
        public static final int wa17=0x7f080056;
        public static final int wa18=0x7f080058;
        public static final int wa19=0x7f08005a;
        public static final int wa2=0x7f080038;
        public static final int wa20=0x7f08005c;
        public static final int wa21=0x7f08005e;
        public static final int wa22=0x7f080060;
        public static final int wa23=0x7f080062;
        public static final int wa3=0x7f08003a;
        public static final int wa4=0x7f08003c;
        public static final int wa5=0x7f08003e;
        public static final int wa6=0x7f080040;
        public static final int wa7=0x7f080042;
        public static final int wa8=0x7f080044;
        public static final int wa9=0x7f080046;
        public static final int wv0=0x7f080035;
        public static final int wv1=0x7f080037;
        public static final int wv10=0x7f080049;
        public static final int wv11=0x7f08004b;
        public static final int wv12=0x7f08004d;
        public static final int wv13=0x7f08004f;
        public static final int wv14=0x7f080051;
        public static final int wv15=0x7f080053;
        public static final int wv16=0x7f080055;
        public static final int wv17=0x7f080057;
        public static final int wv18=0x7f080059;
        public static final int wv19=0x7f08005b;
        public static final int wv2=0x7f080039;
        public static final int wv20=0x7f08005d;
        public static final int wv21=0x7f08005f;
        public static final int wv22=0x7f080061;
        public static final int wv23=0x7f080063;
        public static final int wv3=0x7f08003b;
        public static final int wv4=0x7f08003d;
        public static final int wv5=0x7f08003f;
        public static final int wv6=0x7f080041;
        public static final int wv7=0x7f080043;
        public static final int wv8=0x7f080045;
        public static final int wv9=0x7f080047;
    }
    public static final class layout {
        public static final int filemanager=0x7f030000;
        public static final int holyday=0x7f030001;
        public static final int main=0x7f030002;
        public static final int row=0x7f030003;
        public static final int tab_bg=0x7f030004;
        public static final int title=0x7f030005;
        public static final int weekday=0x7f030006;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class raw {
        public static final int a=0x7f050000;
    }
    public static final class string {
        public static final int Main=0x7f06002a;
        public static final int about_title=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int confirm=0x7f060026;
        public static final int confirm2=0x7f060027;
        public static final int donate=0x7f060001;
        public static final int h0=0x7f060007;
        public static final int h1=0x7f060008;
        public static final int h10=0x7f060011;
        public static final int h11=0x7f060012;
        public static final int h12=0x7f060013;
        public static final int h13=0x7f060014;
        public static final int h14=0x7f060015;
        public static final int h15=0x7f060016;
        public static final int h16=0x7f060017;
        public static final int h17=0x7f060018;
        public static final int h18=0x7f060019;
        public static final int h19=0x7f06001a;
        public static final int h2=0x7f060009;
        public static final int h20=0x7f06001b;
        public static final int h21=0x7f06001c;
        public static final int h22=0x7f06001d;
        public static final int h23=0x7f06001e;
        public static final int h3=0x7f06000a;
        public static final int h4=0x7f06000b;
        public static final int h5=0x7f06000c;
        public static final int h6=0x7f06000d;
        public static final int h7=0x7f06000e;
        public static final int h8=0x7f06000f;
        public static final int h9=0x7f060010;
        public static final int holyday=0x7f060020;
        public static final int music=0x7f060003;
        public static final int noSD=0x7f060025;
        public static final int period=0x7f060023;
        public static final int period_s=0x7f060022;
        public static final int play=0x7f060029;
        public static final int power=0x7f060006;
        public static final int sygnal_title=0x7f060021;
        public static final int time=0x7f060005;
        public static final int time_s=0x7f060024;
        public static final int vibrate=0x7f060004;
        public static final int weekday=0x7f06001f;
        public static final int yes=0x7f060028;
    }
    public static final class xml {
        public static final int preference=0x7f040000;
    }
}
