/*
 * Declares fixed int identifiers in thirteen nested holder classes, and int arrays in
 * StyleableArrayIds whose elements repeat identifier values. There are no methods and no call
 * order: callers read the public static final fields directly, and no code here writes a field
 * after initialization. Each int-valued class keeps its values in its own band, and the bands do
 * not overlap. For example AttrIds spans 2130771968 to 2130771991 and ColorIds spans 2130903040 to
 * 2130904036. StyleableArrayIds is different: its plain ints are small, 0 to 126, with many
 * repeats, and its arrays mix ColorIds values with values from a lower band. The same field name
 * recurs across classes with different values, so a reference is exact only with its class
 * qualifier.
 */
package app.res;

/**
 * Serves only as a namespace: final blocks subclassing, and Res has no members of its own besides
 * the nested classes. Every int field below is a constant variable in the Java sense, so code that
 * reads one has the value fixed when that code is compiled. After any value here changes, every
 * class that reads it must be recompiled, or it keeps the old number.
 */
public final class Res {

	/**
	 * Private and empty, so no code outside Res can create an instance; there is nothing to set up
	 * because all content is static.
	 */
	private Res() {}
	
	/**
	 * Holds 24 constants that take each value from 2130771968 to 2130771991 exactly once. The
	 * declarations are alphabetical, but the values follow another order: doRes 2130771968, ifRes
	 * 2130771969, forRes 2130771970, newRes 2130771971 and onward. ColorIds, MenuIds, StringIds
	 * and StyleIds give the keyword names the same relative order.
	 */
	public static final class AttrIds {
		/**
		 * The same private empty constructor recurs in every nested class below. Each holder
		 * exists only for its static fields, and nothing outside Res can instantiate it.
		 */
		private AttrIds() {}

		/**
		 * breakRes is 2130771977, nine above doRes, because values follow the keyword order rather
		 * than the alphabetical order of the declarations. Declaration order has no effect on any
		 * value, since each field is fixed by its own initializer.
		 */
		public static final int breakRes = 2130771977;
		public static final int caseRes = 2130771973;
		public static final int catchRes = 2130771978;
		public static final int classRes = 2130771979;
		public static final int constRes = 2130771980;
		/**
		 * doRes holds the smallest value here, 2130771968. It is also the smallest value in every
		 * other holder whose fields are all ints, for example 2131165190 in IdIds and 2131230726
		 * in IntegerIds.
		 */
		public static final int doRes = 2130771968;
		public static final int elseRes = 2130771974;
		public static final int finalRes = 2130771981;
		public static final int forRes = 2130771970;
		public static final int gotoRes = 2130771975;
		public static final int ifRes = 2130771969;
		public static final int importRes = 2130771985;
		public static final int nativeRes = 2130771986;
		public static final int newRes = 2130771971;
		public static final int publicRes = 2130771987;
		public static final int returnRes = 2130771988;
		public static final int staticRes = 2130771989;
		public static final int superRes = 2130771982;
		public static final int switchRes = 2130771990;
		public static final int thisRes = 2130771976;
		public static final int throwRes = 2130771983;
		public static final int throwsRes = 2130771991;
		public static final int tryRes = 2130771972;
		public static final int whileRes = 2130771984;
	}

	/**
	 * Holds 549 constants whose values rise tier by tier. The keyword names come first (2130903040
	 * to 2130903081), then lowA to lowZ, then upA to upZ, then the 0-suffixed lower-case names,
	 * then the 0-suffixed upper-case names, and so on through the 8-suffixed names, ending at upP8
	 * = 2130904036. No tier's range overlaps another's. Most elements of the StyleableArrayIds
	 * arrays equal constants declared here, which is how those arrays are described further down.
	 */
	public static final class ColorIds {
		private ColorIds() {}

		/**
		 * upA, then upA0 through upA8, rise with the suffix: 2130903119, 2130903251, 2130903345
		 * and on to 2130904021, one value per tier. Letters A through P carry suffixes 0 to 8.
		 */
		public static final int upA = 2130903119;
		public static final int upA0 = 2130903251;
		public static final int upA1 = 2130903345;
		public static final int upA2 = 2130903444;
		public static final int upA3 = 2130903562;
		public static final int upA4 = 2130903652;
		public static final int upA5 = 2130903733;
		public static final int upA6 = 2130903819;
		public static final int upA7 = 2130903943;
		public static final int upA8 = 2130904021;
		public static final int upB = 2130903120;
		public static final int upB0 = 2130903252;
		public static final int upB1 = 2130903346;
		public static final int upB2 = 2130903446;
		public static final int upB3 = 2130903563;
		public static final int upB4 = 2130903654;
		public static final int upB5 = 2130903734;
		public static final int upB6 = 2130903822;
		public static final int upB7 = 2130903944;
		public static final int upB8 = 2130904022;
		public static final int upC = 2130903121;
		public static final int upC0 = 2130903253;
		public static final int upC1 = 2130903347;
		public static final int upC2 = 2130903450;
		public static final int upC3 = 2130903564;
		public static final int upC4 = 2130903657;
		public static final int upC5 = 2130903740;
		public static final int upC6 = 2130903828;
		public static final int upC7 = 2130903945;
		public static final int upC8 = 2130904023;
		public static final int upD = 2130903122;
		public static final int upD0 = 2130903260;
		public static final int upD1 = 2130903348;
		public static final int upD2 = 2130903457;
		public static final int upD3 = 2130903565;
		public static final int upD4 = 2130903658;
		public static final int upD5 = 2130903741;
		public static final int upD6 = 2130903829;
		public static final int upD7 = 2130903946;
		public static final int upD8 = 2130904024;
		/**
		 * upE is 2130903134, twelve above upD (2130903122). The upper-case base values are
		 * therefore not consecutive, and none can be computed by adding a letter offset to upA.
		 */
		public static final int upE = 2130903134;
		public static final int upE0 = 2130903261;
		public static final int upE1 = 2130903349;
		public static final int upE2 = 2130903463;
		public static final int upE3 = 2130903566;
		public static final int upE4 = 2130903659;
		public static final int upE5 = 2130903742;
		public static final int upE6 = 2130903830;
		public static final int upE7 = 2130903948;
		public static final int upE8 = 2130904025;
		public static final int upF = 2130903135;
		public static final int upF0 = 2130903268;
		public static final int upF1 = 2130903350;
		public static final int upF2 = 2130903464;
		public static final int upF3 = 2130903567;
		public static final int upF4 = 2130903660;
		public static final int upF5 = 2130903743;
		public static final int upF6 = 2130903831;
		public static final int upF7 = 2130903954;
		public static final int upF8 = 2130904026;
		public static final int upG = 2130903136;
		public static final int upG0 = 2130903269;
		public static final int upG1 = 2130903351;
		public static final int upG2 = 2130903467;
		public static final int upG3 = 2130903568;
		public static final int upG4 = 2130903662;
		public static final int upG5 = 2130903744;
		public static final int upG6 = 2130903832;
		public static final int upG7 = 2130903955;
		public static final int upG8 = 2130904027;
		public static final int upH = 2130903138;
		public static final int upH0 = 2130903270;
		public static final int upH1 = 2130903352;
		public static final int upH2 = 2130903473;
		public static final int upH3 = 2130903569;
		public static final int upH4 = 2130903663;
		public static final int upH5 = 2130903745;
		public static final int upH6 = 2130903833;
		public static final int upH7 = 2130903956;
		public static final int upH8 = 2130904028;
		public static final int upI = 2130903154;
		public static final int upI0 = 2130903271;
		public static final int upI1 = 2130903353;
		public static final int upI2 = 2130903474;
		public static final int upI3 = 2130903570;
		public static final int upI4 = 2130903667;
		public static final int upI5 = 2130903746;
		public static final int upI6 = 2130903834;
		public static final int upI7 = 2130903960;
		public static final int upI8 = 2130904029;
		public static final int upJ = 2130903155;
		public static final int upJ0 = 2130903272;
		public static final int upJ1 = 2130903354;
		public static final int upJ2 = 2130903475;
		public static final int upJ3 = 2130903571;
		public static final int upJ4 = 2130903668;
		public static final int upJ5 = 2130903747;
		public static final int upJ6 = 2130903835;
		public static final int upJ7 = 2130903961;
		public static final int upJ8 = 2130904030;
		public static final int upK = 2130903156;
		public static final int upK0 = 2130903273;
		public static final int upK1 = 2130903355;
		public static final int upK2 = 2130903476;
		public static final int upK3 = 2130903572;
		public static final int upK4 = 2130903669;
		public static final int upK5 = 2130903751;
		public static final int upK6 = 2130903836;
		public static final int upK7 = 2130903962;
		public static final int upK8 = 2130904031;
		public static final int upL = 2130903157;
		public static final int upL0 = 2130903274;
		public static final int upL1 = 2130903356;
		public static final int upL2 = 2130903477;
		public static final int upL3 = 2130903573;
		public static final int upL4 = 2130903670;
		public static final int upL5 = 2130903752;
		public static final int upL6 = 2130903837;
		public static final int upL7 = 2130903964;
		public static final int upL8 = 2130904032;
		public static final int upM = 2130903158;
		public static final int upM0 = 2130903275;
		public static final int upM1 = 2130903357;
		public static final int upM2 = 2130903480;
		public static final int upM3 = 2130903574;
		public static final int upM4 = 2130903671;
		public static final int upM5 = 2130903754;
		public static final int upM6 = 2130903839;
		public static final int upM7 = 2130903965;
		public static final int upM8 = 2130904033;
		public static final int upN = 2130903159;
		public static final int upN0 = 2130903276;
		public static final int upN1 = 2130903358;
		public static final int upN2 = 2130903481;
		public static final int upN3 = 2130903575;
		public static final int upN4 = 2130903672;
		public static final int upN5 = 2130903755;
		public static final int upN6 = 2130903845;
		public static final int upN7 = 2130903966;
		public static final int upN8 = 2130904034;
		public static final int upO = 2130903160;
		public static final int upO0 = 2130903277;
		public static final int upO1 = 2130903359;
		public static final int upO2 = 2130903482;
		public static final int upO3 = 2130903576;
		public static final int upO4 = 2130903673;
		public static final int upO5 = 2130903756;
		public static final int upO6 = 2130903856;
		public static final int upO7 = 2130903970;
		public static final int upO8 = 2130904035;
		public static final int upP = 2130903161;
		public static final int upP0 = 2130903278;
		public static final int upP1 = 2130903360;
		public static final int upP2 = 2130903483;
		public static final int upP3 = 2130903577;
		public static final int upP4 = 2130903674;
		public static final int upP5 = 2130903760;
		public static final int upP6 = 2130903857;
		public static final int upP7 = 2130903971;
		public static final int upP8 = 2130904036;
		/**
		 * From upQ onward the upper-case series stop at suffix 7 (upQ7 is 2130903972), so names
		 * such as upQ8 or upZ8 are not declared and would not compile. Code that steps through
		 * nine suffixes per letter must stop at P.
		 */
		public static final int upQ = 2130903162;
		public static final int upQ0 = 2130903279;
		public static final int upQ1 = 2130903361;
		public static final int upQ2 = 2130903484;
		public static final int upQ3 = 2130903578;
		public static final int upQ4 = 2130903686;
		public static final int upQ5 = 2130903762;
		public static final int upQ6 = 2130903858;
		public static final int upQ7 = 2130903972;
		public static final int upR = 2130903163;
		public static final int upR0 = 2130903280;
		public static final int upR1 = 2130903362;
		public static final int upR2 = 2130903486;
		public static final int upR3 = 2130903579;
		public static final int upR4 = 2130903687;
		public static final int upR5 = 2130903763;
		public static final int upR6 = 2130903860;
		public static final int upR7 = 2130903973;
		public static final int upS = 2130903165;
		public static final int upS0 = 2130903281;
		public static final int upS1 = 2130903363;
		public static final int upS2 = 2130903492;
		public static final int upS3 = 2130903580;
		public static final int upS4 = 2130903688;
		public static final int upS5 = 2130903764;
		public static final int upS6 = 2130903861;
		public static final int upS7 = 2130903974;
		public static final int upT = 2130903166;
		public static final int upT0 = 2130903282;
		public static final int upT1 = 2130903383;
		public static final int upT2 = 2130903494;
		public static final int upT3 = 2130903581;
		public static final int upT4 = 2130903689;
		public static final int upT5 = 2130903765;
		public static final int upT6 = 2130903862;
		public static final int upT7 = 2130903975;
		public static final int upU = 2130903167;
		public static final int upU0 = 2130903283;
		public static final int upU1 = 2130903408;
		public static final int upU2 = 2130903504;
		public static final int upU3 = 2130903583;
		public static final int upU4 = 2130903690;
		public static final int upU5 = 2130903766;
		public static final int upU6 = 2130903866;
		public static final int upU7 = 2130903976;
		public static final int upV = 2130903168;
		public static final int upV0 = 2130903292;
		public static final int upV1 = 2130903410;
		public static final int upV2 = 2130903520;
		public static final int upV3 = 2130903584;
		public static final int upV4 = 2130903691;
		public static final int upV5 = 2130903767;
		public static final int upV6 = 2130903867;
		public static final int upV7 = 2130903977;
		public static final int upW = 2130903177;
		public static final int upW0 = 2130903293;
		public static final int upW1 = 2130903411;
		public static final int upW2 = 2130903526;
		public static final int upW3 = 2130903585;
		public static final int upW4 = 2130903692;
		public static final int upW5 = 2130903768;
		public static final int upW6 = 2130903868;
		public static final int upW7 = 2130903978;
		public static final int upX = 2130903178;
		public static final int upX0 = 2130903312;
		public static final int upX1 = 2130903412;
		public static final int upX2 = 2130903527;
		public static final int upX3 = 2130903586;
		public static final int upX4 = 2130903693;
		public static final int upX5 = 2130903770;
		public static final int upX6 = 2130903869;
		public static final int upX7 = 2130903980;
		public static final int upY = 2130903179;
		public static final int upY0 = 2130903313;
		public static final int upY1 = 2130903413;
		public static final int upY2 = 2130903528;
		public static final int upY3 = 2130903587;
		public static final int upY4 = 2130903694;
		public static final int upY5 = 2130903772;
		public static final int upY6 = 2130903870;
		public static final int upY7 = 2130903981;
		public static final int upZ = 2130903180;
		public static final int upZ0 = 2130903314;
		public static final int upZ1 = 2130903414;
		public static final int upZ2 = 2130903529;
		public static final int upZ3 = 2130903588;
		public static final int upZ4 = 2130903696;
		public static final int upZ5 = 2130903773;
		public static final int upZ6 = 2130903898;
		public static final int upZ7 = 2130903982;
		/**
		 * Every lower-case letter gets ten names, the base plus suffixes 0 to 8, 260 names in all.
		 * The base names lowA to lowZ (2130903082 to 2130903115) sit just above the keyword block
		 * and just below upA (2130903119).
		 */
		public static final int lowA = 2130903082;
		public static final int lowA0 = 2130903181;
		public static final int lowA1 = 2130903315;
		public static final int lowA2 = 2130903415;
		public static final int lowA3 = 2130903536;
		public static final int lowA4 = 2130903589;
		public static final int lowA5 = 2130903697;
		public static final int lowA6 = 2130903774;
		public static final int lowA7 = 2130903899;
		public static final int lowA8 = 2130903983;
		public static final int lowB = 2130903083;
		public static final int lowB0 = 2130903182;
		public static final int lowB1 = 2130903316;
		public static final int lowB2 = 2130903416;
		public static final int lowB3 = 2130903537;
		public static final int lowB4 = 2130903590;
		public static final int lowB5 = 2130903698;
		public static final int lowB6 = 2130903775;
		public static final int lowB7 = 2130903900;
		public static final int lowB8 = 2130903985;
		public static final int lowC = 2130903084;
		public static final int lowC0 = 2130903183;
		public static final int lowC1 = 2130903317;
		public static final int lowC2 = 2130903417;
		public static final int lowC3 = 2130903538;
		public static final int lowC4 = 2130903591;
		public static final int lowC5 = 2130903699;
		public static final int lowC6 = 2130903776;
		public static final int lowC7 = 2130903901;
		public static final int lowC8 = 2130903986;
		public static final int lowD = 2130903085;
		public static final int lowD0 = 2130903184;
		public static final int lowD1 = 2130903318;
		public static final int lowD2 = 2130903418;
		public static final int lowD3 = 2130903539;
		public static final int lowD4 = 2130903594;
		public static final int lowD5 = 2130903700;
		public static final int lowD6 = 2130903777;
		public static final int lowD7 = 2130903902;
		public static final int lowD8 = 2130903987;
		public static final int lowE = 2130903086;
		public static final int lowE0 = 2130903185;
		public static final int lowE1 = 2130903319;
		public static final int lowE2 = 2130903419;
		public static final int lowE3 = 2130903540;
		public static final int lowE4 = 2130903595;
		public static final int lowE5 = 2130903701;
		public static final int lowE6 = 2130903778;
		public static final int lowE7 = 2130903913;
		public static final int lowE8 = 2130903988;
		public static final int lowF = 2130903087;
		public static final int lowF0 = 2130903186;
		public static final int lowF1 = 2130903320;
		public static final int lowF2 = 2130903420;
		public static final int lowF3 = 2130903541;
		public static final int lowF4 = 2130903598;
		public static final int lowF5 = 2130903702;
		public static final int lowF6 = 2130903780;
		public static final int lowF7 = 2130903915;
		public static final int lowF8 = 2130903989;
		public static final int lowG = 2130903088;
		public static final int lowG0 = 2130903187;
		public static final int lowG1 = 2130903321;
		public static final int lowG2 = 2130903421;
		public static final int lowG3 = 2130903542;
		public static final int lowG4 = 2130903601;
		public static final int lowG5 = 2130903703;
		public static final int lowG6 = 2130903781;
		public static final int lowG7 = 2130903916;
		public static final int lowG8 = 2130903996;
		public static final int lowH = 2130903089;
		public static final int lowH0 = 2130903188;
		public static final int lowH1 = 2130903322;
		public static final int lowH2 = 2130903422;
		public static final int lowH3 = 2130903543;
		public static final int lowH4 = 2130903602;
		public static final int lowH5 = 2130903704;
		public static final int lowH6 = 2130903782;
		public static final int lowH7 = 2130903917;
		public static final int lowH8 = 2130903997;
		/**
		 * lowI is 2130903092, three above lowH, and lowW (2130903112) is seven above lowV. The
		 * lower-case base values also skip numbers, so each value must be read from its own field.
		 */
		public static final int lowI = 2130903092;
		public static final int lowI0 = 2130903197;
		public static final int lowI1 = 2130903323;
		public static final int lowI2 = 2130903423;
		public static final int lowI3 = 2130903544;
		public static final int lowI4 = 2130903605;
		public static final int lowI5 = 2130903705;
		public static final int lowI6 = 2130903783;
		public static final int lowI7 = 2130903919;
		public static final int lowI8 = 2130903998;
		public static final int lowJ = 2130903093;
		public static final int lowJ0 = 2130903219;
		public static final int lowJ1 = 2130903324;
		public static final int lowJ2 = 2130903424;
		public static final int lowJ3 = 2130903545;
		public static final int lowJ4 = 2130903606;
		public static final int lowJ5 = 2130903707;
		public static final int lowJ6 = 2130903786;
		public static final int lowJ7 = 2130903920;
		public static final int lowJ8 = 2130903999;
		public static final int lowK = 2130903094;
		public static final int lowK0 = 2130903221;
		public static final int lowK1 = 2130903329;
		public static final int lowK2 = 2130903425;
		public static final int lowK3 = 2130903546;
		public static final int lowK4 = 2130903607;
		public static final int lowK5 = 2130903710;
		public static final int lowK6 = 2130903787;
		public static final int lowK7 = 2130903921;
		public static final int lowK8 = 2130904000;
		public static final int lowL = 2130903095;
		public static final int lowL0 = 2130903222;
		public static final int lowL1 = 2130903330;
		public static final int lowL2 = 2130903426;
		public static final int lowL3 = 2130903547;
		public static final int lowL4 = 2130903608;
		public static final int lowL5 = 2130903714;
		public static final int lowL6 = 2130903788;
		public static final int lowL7 = 2130903922;
		public static final int lowL8 = 2130904001;
		public static final int lowM = 2130903096;
		public static final int lowM0 = 2130903223;
		public static final int lowM1 = 2130903331;
		public static final int lowM2 = 2130903427;
		public static final int lowM3 = 2130903548;
		public static final int lowM4 = 2130903609;
		public static final int lowM5 = 2130903715;
		public static final int lowM6 = 2130903789;
		public static final int lowM7 = 2130903925;
		public static final int lowM8 = 2130904002;
		public static final int lowN = 2130903097;
		public static final int lowN0 = 2130903224;
		public static final int lowN1 = 2130903332;
		public static final int lowN2 = 2130903428;
		public static final int lowN3 = 2130903549;
		public static final int lowN4 = 2130903610;
		public static final int lowN5 = 2130903716;
		public static final int lowN6 = 2130903790;
		public static final int lowN7 = 2130903926;
		public static final int lowN8 = 2130904004;
		public static final int lowO = 2130903098;
		public static final int lowO0 = 2130903225;
		public static final int lowO1 = 2130903333;
		public static final int lowO2 = 2130903429;
		public static final int lowO3 = 2130903550;
		public static final int lowO4 = 2130903611;
		public static final int lowO5 = 2130903717;
		public static final int lowO6 = 2130903795;
		public static final int lowO7 = 2130903927;
		public static final int lowO8 = 2130904005;
		public static final int lowP = 2130903099;
		public static final int lowP0 = 2130903226;
		public static final int lowP1 = 2130903334;
		public static final int lowP2 = 2130903430;
		public static final int lowP3 = 2130903551;
		public static final int lowP4 = 2130903612;
		public static final int lowP5 = 2130903718;
		public static final int lowP6 = 2130903796;
		public static final int lowP7 = 2130903928;
		public static final int lowP8 = 2130904006;
		public static final int lowQ = 2130903100;
		public static final int lowQ0 = 2130903227;
		public static final int lowQ1 = 2130903335;
		public static final int lowQ2 = 2130903431;
		public static final int lowQ3 = 2130903552;
		public static final int lowQ4 = 2130903613;
		public static final int lowQ5 = 2130903719;
		public static final int lowQ6 = 2130903797;
		public static final int lowQ7 = 2130903929;
		public static final int lowQ8 = 2130904007;
		public static final int lowR = 2130903101;
		public static final int lowR0 = 2130903232;
		public static final int lowR1 = 2130903336;
		public static final int lowR2 = 2130903432;
		public static final int lowR3 = 2130903553;
		public static final int lowR4 = 2130903614;
		public static final int lowR5 = 2130903720;
		public static final int lowR6 = 2130903798;
		public static final int lowR7 = 2130903930;
		public static final int lowR8 = 2130904008;
		public static final int lowS = 2130903102;
		public static final int lowS0 = 2130903239;
		public static final int lowS1 = 2130903337;
		public static final int lowS2 = 2130903433;
		public static final int lowS3 = 2130903554;
		public static final int lowS4 = 2130903615;
		public static final int lowS5 = 2130903721;
		public static final int lowS6 = 2130903799;
		public static final int lowS7 = 2130903931;
		public static final int lowS8 = 2130904013;
		public static final int lowT = 2130903103;
		public static final int lowT0 = 2130903240;
		public static final int lowT1 = 2130903338;
		public static final int lowT2 = 2130903434;
		public static final int lowT3 = 2130903555;
		public static final int lowT4 = 2130903616;
		public static final int lowT5 = 2130903722;
		public static final int lowT6 = 2130903800;
		public static final int lowT7 = 2130903933;
		public static final int lowT8 = 2130904014;
		public static final int lowU = 2130903104;
		public static final int lowU0 = 2130903241;
		public static final int lowU1 = 2130903339;
		public static final int lowU2 = 2130903435;
		public static final int lowU3 = 2130903556;
		public static final int lowU4 = 2130903617;
		public static final int lowU5 = 2130903723;
		public static final int lowU6 = 2130903803;
		public static final int lowU7 = 2130903936;
		public static final int lowU8 = 2130904015;
		public static final int lowV = 2130903105;
		public static final int lowV0 = 2130903246;
		public static final int lowV1 = 2130903340;
		public static final int lowV2 = 2130903436;
		public static final int lowV3 = 2130903557;
		public static final int lowV4 = 2130903618;
		public static final int lowV5 = 2130903724;
		public static final int lowV6 = 2130903811;
		public static final int lowV7 = 2130903937;
		public static final int lowV8 = 2130904016;
		public static final int lowW = 2130903112;
		public static final int lowW0 = 2130903247;
		public static final int lowW1 = 2130903341;
		public static final int lowW2 = 2130903438;
		public static final int lowW3 = 2130903558;
		public static final int lowW4 = 2130903619;
		public static final int lowW5 = 2130903726;
		public static final int lowW6 = 2130903813;
		public static final int lowW7 = 2130903938;
		public static final int lowW8 = 2130904017;
		public static final int lowX = 2130903113;
		public static final int lowX0 = 2130903248;
		public static final int lowX1 = 2130903342;
		public static final int lowX2 = 2130903439;
		public static final int lowX3 = 2130903559;
		public static final int lowX4 = 2130903620;
		public static final int lowX5 = 2130903729;
		public static final int lowX6 = 2130903815;
		public static final int lowX7 = 2130903939;
		public static final int lowX8 = 2130904018;
		public static final int lowY = 2130903114;
		public static final int lowY0 = 2130903249;
		public static final int lowY1 = 2130903343;
		public static final int lowY2 = 2130903440;
		public static final int lowY3 = 2130903560;
		public static final int lowY4 = 2130903621;
		public static final int lowY5 = 2130903730;
		public static final int lowY6 = 2130903816;
		public static final int lowY7 = 2130903940;
		public static final int lowY8 = 2130904019;
		public static final int lowZ = 2130903115;
		public static final int lowZ0 = 2130903250;
		public static final int lowZ1 = 2130903344;
		public static final int lowZ2 = 2130903443;
		public static final int lowZ3 = 2130903561;
		public static final int lowZ4 = 2130903650;
		public static final int lowZ5 = 2130903732;
		public static final int lowZ6 = 2130903817;
		public static final int lowZ7 = 2130903942;
		public static final int lowZ8 = 2130904020;
		/**
		 * The keyword-named constants are declared here, at the end of the class, yet they hold
		 * its lowest values: 2130903040 for doRes up to 2130903081 for synchronizedRes.
		 * abstractRes is 2130903070, thirty above doRes. No ColorIds field holds 2130903061,
		 * 2130903072 or 2130903077, so the run is not contiguous.
		 */
		public static final int abstractRes = 2130903070;
		public static final int breakRes = 2130903049;
		public static final int caseRes = 2130903045;
		public static final int catchRes = 2130903050;
		public static final int classRes = 2130903051;
		public static final int constRes = 2130903052;
		public static final int continueRes = 2130903071;
		public static final int defaultRes = 2130903065;
		/**
		 * doRes, 2130903040, is the smallest value in ColorIds. StyleableArrayIds.lowDa is the
		 * only array in Res that contains it.
		 */
		public static final int doRes = 2130903040;
		public static final int elseRes = 2130903046;
		public static final int extendsRes = 2130903066;
		public static final int finalRes = 2130903053;
		public static final int finallyRes = 2130903067;
		public static final int forRes = 2130903042;
		public static final int gotoRes = 2130903047;
		/**
		 * ifRes and forRes (2130903041 and 2130903042) appear together as the second and third
		 * elements of StyleableArrayIds.lowTn.
		 */
		public static final int ifRes = 2130903041;
		public static final int implementsRes = 2130903079;
		public static final int importRes = 2130903057;
		public static final int instanceofRes = 2130903080;
		public static final int interfaceRes = 2130903075;
		public static final int nativeRes = 2130903058;
		public static final int newRes = 2130903043;
		public static final int packageRes = 2130903068;
		public static final int privateRes = 2130903069;
		public static final int protectedRes = 2130903076;
		public static final int publicRes = 2130903059;
		public static final int returnRes = 2130903060;
		public static final int staticRes = 2130903062;
		public static final int strictfpRes = 2130903073;
		public static final int superRes = 2130903054;
		public static final int switchRes = 2130903063;
		public static final int synchronizedRes = 2130903081;
		public static final int thisRes = 2130903048;
		public static final int throwRes = 2130903055;
		public static final int throwsRes = 2130903064;
		public static final int transientRes = 2130903078;
		public static final int tryRes = 2130903044;
		public static final int volatileRes = 2130903074;
		public static final int whileRes = 2130903056;
	}

	/**
	 * Holds two consecutive values, doRes 2130968576 and ifRes 2130968577, in the same do-then-if
	 * order used by the other holders.
	 */
	public static final class BoolIds {
		private BoolIds() {}
		
		public static final int doRes = 2130968576;
		public static final int ifRes = 2130968577;
	}

	/**
	 * Declares its names in one mixed alphabetical order (lowA, abstractRes, lowB, breakRes, and
	 * so on) but assigns values in three separate runs. The keyword names take 2131034112 to
	 * 2131034151, the lower-case letters 2131034156 to 2131034308, and the upper-case letters
	 * 2131034309 to 2131034338. No name here has a suffix. The upper-case names stop at upV.
	 */
	public static final class DimenIds {
		private DimenIds() {}

		/**
		 * upA through upH take the consecutive values 2131034309 to 2131034316. upI then jumps to
		 * 2131034321, five above upH, and upU to 2131034337, five above upT. No field in this
		 * class holds the values in those gaps.
		 */
		public static final int upA = 2131034309;
		public static final int upB = 2131034310;
		public static final int upC = 2131034311;
		public static final int upD = 2131034312;
		public static final int upE = 2131034313;
		public static final int upF = 2131034314;
		public static final int upG = 2131034315;
		public static final int upH = 2131034316;
		public static final int upI = 2131034321;
		public static final int upJ = 2131034322;
		public static final int upK = 2131034323;
		public static final int upL = 2131034324;
		public static final int upM = 2131034325;
		public static final int upN = 2131034326;
		public static final int upO = 2131034327;
		public static final int upP = 2131034328;
		public static final int upQ = 2131034329;
		public static final int upR = 2131034330;
		public static final int upS = 2131034331;
		public static final int upT = 2131034332;
		public static final int upU = 2131034337;
		public static final int upV = 2131034338;
		/**
		 * lowA and lowB are 2131034156 and 2131034157, but lowC jumps to 2131034212, 55 higher.
		 * From lowC the lower-case run is consecutive up to lowO (2131034224), then skips
		 * 2131034225 before lowP.
		 */
		public static final int lowA = 2131034156;
		public static final int abstractRes = 2131034141;
		public static final int lowB = 2131034157;
		public static final int breakRes = 2131034121;
		public static final int lowC = 2131034212;
		public static final int caseRes = 2131034117;
		public static final int catchRes = 2131034122;
		public static final int classRes = 2131034123;
		public static final int constRes = 2131034124;
		public static final int continueRes = 2131034142;
		public static final int lowD = 2131034213;
		public static final int defaultRes = 2131034136;
		public static final int doRes = 2131034112;
		public static final int lowE = 2131034214;
		public static final int elseRes = 2131034118;
		public static final int extendsRes = 2131034137;
		public static final int lowF = 2131034215;
		public static final int finalRes = 2131034125;
		public static final int finallyRes = 2131034138;
		public static final int forRes = 2131034114;
		public static final int lowG = 2131034216;
		public static final int gotoRes = 2131034119;
		public static final int lowH = 2131034217;
		public static final int lowI = 2131034218;
		public static final int ifRes = 2131034113;
		public static final int implementsRes = 2131034149;
		public static final int importRes = 2131034129;
		public static final int instanceofRes = 2131034150;
		public static final int interfaceRes = 2131034146;
		public static final int lowJ = 2131034219;
		public static final int lowK = 2131034220;
		public static final int lowL = 2131034221;
		public static final int lowM = 2131034222;
		public static final int lowN = 2131034223;
		public static final int nativeRes = 2131034130;
		public static final int newRes = 2131034115;
		public static final int lowO = 2131034224;
		public static final int lowP = 2131034226;
		public static final int packageRes = 2131034139;
		public static final int privateRes = 2131034140;
		public static final int protectedRes = 2131034147;
		public static final int publicRes = 2131034131;
		public static final int lowQ = 2131034227;
		public static final int lowR = 2131034228;
		public static final int returnRes = 2131034132;
		public static final int lowS = 2131034229;
		public static final int staticRes = 2131034133;
		public static final int strictfpRes = 2131034143;
		public static final int superRes = 2131034126;
		public static final int switchRes = 2131034134;
		public static final int synchronizedRes = 2131034151;
		public static final int lowT = 2131034230;
		public static final int thisRes = 2131034120;
		public static final int throwRes = 2131034127;
		public static final int throwsRes = 2131034135;
		public static final int transientRes = 2131034148;
		public static final int tryRes = 2131034116;
		public static final int lowU = 2131034231;
		public static final int lowV = 2131034232;
		public static final int volatileRes = 2131034144;
		public static final int lowW = 2131034233;
		public static final int whileRes = 2131034128;
		public static final int lowX = 2131034234;
		/**
		 * lowY jumps from lowX (2131034234) to 2131034307. That places lowY and lowZ directly
		 * below upA (2131034309) rather than beside the other lower-case names.
		 */
		public static final int lowY = 2131034307;
		public static final int lowZ = 2131034308;
	}

	/**
	 * Holds the keyword names at 2131099648 to 2131099686, lowA to lowZ at 2131099687 to
	 * 2131099715, upA to upZ at 2131099716 to 2131099800, and 0-suffixed lower-case names above
	 * those. The declarations interleave lower-case letters, their 0 forms and keywords
	 * alphabetically, which says nothing about the values.
	 */
	public static final class DrawableIds {
		private DrawableIds() {}

		/**
		 * The upper-case values come in consecutive runs that break at upN, upU and upW. upA to
		 * upM take 2131099716 to 2131099728, upN to upT take 2131099737 to 2131099743, upU and upV
		 * take 2131099792 and 2131099793, and upW to upZ take 2131099797 to 2131099800.
		 */
		public static final int upA = 2131099716;
		public static final int upB = 2131099717;
		public static final int upC = 2131099718;
		public static final int upD = 2131099719;
		public static final int upE = 2131099720;
		public static final int upF = 2131099721;
		public static final int upG = 2131099722;
		public static final int upH = 2131099723;
		public static final int upI = 2131099724;
		public static final int upJ = 2131099725;
		public static final int upK = 2131099726;
		public static final int upL = 2131099727;
		public static final int upM = 2131099728;
		public static final int upN = 2131099737;
		public static final int upO = 2131099738;
		public static final int upP = 2131099739;
		public static final int upQ = 2131099740;
		public static final int upR = 2131099741;
		public static final int upS = 2131099742;
		public static final int upT = 2131099743;
		public static final int upU = 2131099792;
		public static final int upV = 2131099793;
		public static final int upW = 2131099797;
		public static final int upX = 2131099798;
		public static final int upY = 2131099799;
		public static final int upZ = 2131099800;
		public static final int lowA = 2131099687;
		/**
		 * lowA0, lowB0 and lowC0 follow directly after upZ (2131099800), at 2131099801 to
		 * 2131099803. The other 0-suffixed names sit much higher.
		 */
		public static final int lowA0 = 2131099801;
		public static final int abstractRes = 2131099677;
		public static final int lowB = 2131099688;
		public static final int lowB0 = 2131099802;
		public static final int breakRes = 2131099657;
		public static final int lowC = 2131099689;
		public static final int lowC0 = 2131099803;
		public static final int caseRes = 2131099653;
		public static final int catchRes = 2131099658;
		public static final int classRes = 2131099659;
		public static final int constRes = 2131099660;
		public static final int continueRes = 2131099678;
		public static final int lowD = 2131099690;
		/**
		 * lowD0 starts a high run at 2131100037 that goes up by one to lowR0 (2131100051). lowS0
		 * then jumps to 2131100064, and the rest continue to lowZ0 at 2131100071, the largest
		 * value in DrawableIds.
		 */
		public static final int lowD0 = 2131100037;
		public static final int defaultRes = 2131099672;
		public static final int doRes = 2131099648;
		public static final int lowE = 2131099691;
		public static final int lowE0 = 2131100038;
		public static final int elseRes = 2131099654;
		public static final int extendsRes = 2131099673;
		public static final int lowF = 2131099692;
		public static final int lowF0 = 2131100039;
		public static final int finalRes = 2131099661;
		public static final int finallyRes = 2131099674;
		public static final int forRes = 2131099650;
		public static final int lowG = 2131099693;
		public static final int lowG0 = 2131100040;
		public static final int gotoRes = 2131099655;
		public static final int lowH = 2131099694;
		public static final int lowH0 = 2131100041;
		public static final int lowI = 2131099695;
		public static final int lowI0 = 2131100042;
		public static final int ifRes = 2131099649;
		public static final int implementsRes = 2131099684;
		public static final int importRes = 2131099665;
		public static final int instanceofRes = 2131099685;
		public static final int interfaceRes = 2131099681;
		public static final int lowJ = 2131099696;
		public static final int lowJ0 = 2131100043;
		public static final int lowK = 2131099697;
		public static final int lowK0 = 2131100044;
		public static final int lowL = 2131099698;
		public static final int lowL0 = 2131100045;
		public static final int lowM = 2131099699;
		public static final int lowM0 = 2131100046;
		public static final int lowN = 2131099700;
		public static final int lowN0 = 2131100047;
		public static final int nativeRes = 2131099666;
		public static final int newRes = 2131099651;
		public static final int lowO = 2131099701;
		public static final int lowO0 = 2131100048;
		public static final int lowP = 2131099702;
		public static final int lowP0 = 2131100049;
		public static final int packageRes = 2131099675;
		public static final int privateRes = 2131099676;
		public static final int protectedRes = 2131099682;
		public static final int publicRes = 2131099667;
		public static final int lowQ = 2131099703;
		public static final int lowQ0 = 2131100050;
		public static final int lowR = 2131099704;
		public static final int lowR0 = 2131100051;
		public static final int returnRes = 2131099668;
		public static final int lowS = 2131099705;
		public static final int lowS0 = 2131100064;
		public static final int staticRes = 2131099669;
		public static final int strictfpRes = 2131099679;
		public static final int superRes = 2131099662;
		public static final int switchRes = 2131099670;
		public static final int synchronizedRes = 2131099686;
		public static final int lowT = 2131099706;
		public static final int lowT0 = 2131100065;
		public static final int thisRes = 2131099656;
		public static final int throwRes = 2131099663;
		public static final int throwsRes = 2131099671;
		public static final int transientRes = 2131099683;
		public static final int tryRes = 2131099652;
		public static final int lowU = 2131099710;
		public static final int lowU0 = 2131100066;
		public static final int lowV = 2131099711;
		public static final int lowV0 = 2131100067;
		public static final int volatileRes = 2131099680;
		public static final int lowW = 2131099712;
		public static final int lowW0 = 2131100068;
		public static final int whileRes = 2131099664;
		public static final int lowX = 2131099713;
		public static final int lowX0 = 2131100069;
		public static final int lowY = 2131099714;
		public static final int lowY0 = 2131100070;
		public static final int lowZ = 2131099715;
		public static final int lowZ0 = 2131100071;
	}

	/**
	 * Keyword names hold 2131165190 to 2131165228, lowA to lowZ hold 2131165229 to 2131165256, upA
	 * to upZ hold 2131165257 to 2131165342, and lowA0 to lowE0 hold 2131165343 to 2131165349. Only
	 * the first five lower-case letters have a 0-suffixed form in this class.
	 */
	public static final class IdIds {
		private IdIds() {}

		public static final int upA = 2131165257;
		public static final int upB = 2131165258;
		public static final int upC = 2131165259;
		public static final int upD = 2131165263;
		public static final int upE = 2131165264;
		public static final int upF = 2131165265;
		public static final int upG = 2131165266;
		public static final int upH = 2131165267;
		public static final int upI = 2131165268;
		public static final int upJ = 2131165272;
		public static final int upK = 2131165273;
		public static final int upL = 2131165274;
		public static final int upM = 2131165275;
		public static final int upN = 2131165276;
		public static final int upO = 2131165277;
		public static final int upP = 2131165278;
		public static final int upQ = 2131165279;
		/**
		 * upR is 2131165334, 55 above upQ (2131165279). From upR on, the values are consecutive up
		 * to upZ at 2131165342.
		 */
		public static final int upR = 2131165334;
		public static final int upS = 2131165335;
		public static final int upT = 2131165336;
		public static final int upU = 2131165337;
		public static final int upV = 2131165338;
		public static final int upW = 2131165339;
		public static final int upX = 2131165340;
		public static final int upY = 2131165341;
		public static final int upZ = 2131165342;
		public static final int lowA = 2131165229;
		public static final int lowA0 = 2131165343;
		public static final int abstractRes = 2131165219;
		public static final int lowB = 2131165230;
		public static final int lowB0 = 2131165344;
		public static final int breakRes = 2131165199;
		public static final int lowC = 2131165231;
		public static final int lowC0 = 2131165345;
		public static final int caseRes = 2131165195;
		public static final int catchRes = 2131165200;
		public static final int classRes = 2131165201;
		public static final int constRes = 2131165202;
		public static final int continueRes = 2131165220;
		public static final int lowD = 2131165232;
		/**
		 * lowD0 is 2131165348, three above lowC0 (2131165345), so the short 0-suffixed run is not
		 * contiguous either.
		 */
		public static final int lowD0 = 2131165348;
		public static final int defaultRes = 2131165214;
		public static final int doRes = 2131165190;
		public static final int lowE = 2131165233;
		public static final int lowE0 = 2131165349;
		public static final int elseRes = 2131165196;
		public static final int extendsRes = 2131165215;
		public static final int lowF = 2131165234;
		public static final int finalRes = 2131165203;
		public static final int finallyRes = 2131165216;
		public static final int forRes = 2131165192;
		public static final int lowG = 2131165235;
		public static final int gotoRes = 2131165197;
		public static final int lowH = 2131165236;
		public static final int lowI = 2131165237;
		public static final int ifRes = 2131165191;
		public static final int implementsRes = 2131165226;
		public static final int importRes = 2131165207;
		public static final int instanceofRes = 2131165227;
		public static final int interfaceRes = 2131165223;
		public static final int lowJ = 2131165238;
		public static final int lowK = 2131165239;
		public static final int lowL = 2131165240;
		public static final int lowM = 2131165241;
		public static final int lowN = 2131165242;
		public static final int nativeRes = 2131165208;
		public static final int newRes = 2131165193;
		public static final int lowO = 2131165243;
		public static final int lowP = 2131165244;
		public static final int packageRes = 2131165217;
		public static final int privateRes = 2131165218;
		public static final int protectedRes = 2131165224;
		public static final int publicRes = 2131165209;
		public static final int lowQ = 2131165245;
		public static final int lowR = 2131165246;
		public static final int returnRes = 2131165210;
		public static final int lowS = 2131165247;
		public static final int staticRes = 2131165211;
		public static final int strictfpRes = 2131165221;
		public static final int superRes = 2131165204;
		public static final int switchRes = 2131165212;
		public static final int synchronizedRes = 2131165228;
		public static final int lowT = 2131165248;
		public static final int thisRes = 2131165198;
		public static final int throwRes = 2131165205;
		public static final int throwsRes = 2131165213;
		public static final int transientRes = 2131165225;
		public static final int tryRes = 2131165194;
		public static final int lowU = 2131165249;
		public static final int lowV = 2131165250;
		public static final int volatileRes = 2131165222;
		public static final int lowW = 2131165251;
		public static final int whileRes = 2131165206;
		public static final int lowX = 2131165252;
		public static final int lowY = 2131165255;
		public static final int lowZ = 2131165256;
	}

	/**
	 * Gives every letter, in both cases, the suffixes 0 to 2, and gives lower-case A to F a
	 * further suffix 3. The values rise tier by tier, as in ColorIds. The keyword names come first
	 * (2131230726 to 2131230768), then lowA to lowZ, then upA to upZ, then the lower- and
	 * upper-case 0, 1 and 2 tiers in turn. The 3-suffixed names come last, up to lowF3 =
	 * 2131231203.
	 */
	public static final class IntegerIds {
		private IntegerIds() {}

		/**
		 * upA, upA0, upA1 and upA2 are 2131230800, 2131230907, 2131231051 and 2131231132. Each
		 * suffix tier has its own range, so a name's suffix, not its letter, decides which range
		 * its value falls in.
		 */
		public static final int upA = 2131230800;
		public static final int upA0 = 2131230907;
		public static final int upA1 = 2131231051;
		public static final int upA2 = 2131231132;
		public static final int upB = 2131230801;
		public static final int upB0 = 2131230915;
		public static final int upB1 = 2131231053;
		public static final int upB2 = 2131231133;
		public static final int upC = 2131230802;
		public static final int upC0 = 2131230917;
		public static final int upC1 = 2131231054;
		public static final int upC2 = 2131231134;
		public static final int upD = 2131230804;
		public static final int upD0 = 2131230919;
		public static final int upD1 = 2131231056;
		public static final int upD2 = 2131231135;
		public static final int upE = 2131230805;
		public static final int upE0 = 2131230923;
		public static final int upE1 = 2131231057;
		public static final int upE2 = 2131231136;
		public static final int upF = 2131230806;
		public static final int upF0 = 2131230926;
		public static final int upF1 = 2131231060;
		public static final int upF2 = 2131231140;
		public static final int upG = 2131230807;
		public static final int upG0 = 2131230932;
		public static final int upG1 = 2131231062;
		public static final int upG2 = 2131231142;
		public static final int upH = 2131230808;
		public static final int upH0 = 2131230934;
		public static final int upH1 = 2131231064;
		public static final int upH2 = 2131231143;
		public static final int upI = 2131230809;
		public static final int upI0 = 2131230935;
		public static final int upI1 = 2131231065;
		public static final int upI2 = 2131231144;
		public static final int upJ = 2131230811;
		public static final int upJ0 = 2131230936;
		public static final int upJ1 = 2131231067;
		public static final int upJ2 = 2131231150;
		public static final int upK = 2131230814;
		public static final int upK0 = 2131230937;
		public static final int upK1 = 2131231068;
		public static final int upK2 = 2131231151;
		public static final int upL = 2131230815;
		public static final int upL0 = 2131230940;
		public static final int upL1 = 2131231073;
		public static final int upL2 = 2131231153;
		public static final int upM = 2131230816;
		public static final int upM0 = 2131230941;
		public static final int upM1 = 2131231075;
		public static final int upM2 = 2131231154;
		public static final int upN = 2131230817;
		public static final int upN0 = 2131230942;
		public static final int upN1 = 2131231077;
		public static final int upN2 = 2131231166;
		public static final int upO = 2131230826;
		public static final int upO0 = 2131230944;
		public static final int upO1 = 2131231078;
		public static final int upO2 = 2131231167;
		public static final int upP = 2131230829;
		public static final int upP0 = 2131230945;
		public static final int upP1 = 2131231079;
		public static final int upP2 = 2131231168;
		public static final int upQ = 2131230830;
		public static final int upQ0 = 2131230946;
		public static final int upQ1 = 2131231081;
		public static final int upQ2 = 2131231169;
		public static final int upR = 2131230833;
		public static final int upR0 = 2131230947;
		public static final int upR1 = 2131231082;
		public static final int upR2 = 2131231171;
		public static final int upS = 2131230835;
		public static final int upS0 = 2131230949;
		public static final int upS1 = 2131231083;
		public static final int upS2 = 2131231172;
		public static final int upT = 2131230836;
		public static final int upT0 = 2131230951;
		public static final int upT1 = 2131231084;
		public static final int upT2 = 2131231181;
		public static final int upU = 2131230842;
		public static final int upU0 = 2131230952;
		public static final int upU1 = 2131231085;
		public static final int upU2 = 2131231182;
		public static final int upV = 2131230847;
		public static final int upV0 = 2131230954;
		public static final int upV1 = 2131231086;
		public static final int upV2 = 2131231183;
		public static final int upW = 2131230848;
		public static final int upW0 = 2131230955;
		public static final int upW1 = 2131231087;
		public static final int upW2 = 2131231185;
		public static final int upX = 2131230851;
		public static final int upX0 = 2131230959;
		public static final int upX1 = 2131231088;
		public static final int upX2 = 2131231187;
		public static final int upY = 2131230853;
		public static final int upY0 = 2131230960;
		public static final int upY1 = 2131231089;
		public static final int upY2 = 2131231189;
		public static final int upZ = 2131230854;
		public static final int upZ0 = 2131230961;
		public static final int upZ1 = 2131231090;
		public static final int upZ2 = 2131231193;
		public static final int lowA = 2131230769;
		public static final int lowA0 = 2131230856;
		public static final int lowA1 = 2131230962;
		public static final int lowA2 = 2131231091;
		/**
		 * lowA3 (2131231195) opens the last tier, which holds only lowA3 to lowF3. The tier ends
		 * at 2131231203, the largest value in IntegerIds.
		 */
		public static final int lowA3 = 2131231195;
		/**
		 * The keyword names are declared among the lower-case letter groups, yet all their values
		 * fall below lowA's 2131230769. abstractRes, at 2131230759, is one example.
		 */
		public static final int abstractRes = 2131230759;
		public static final int lowB = 2131230770;
		public static final int lowB0 = 2131230858;
		public static final int lowB1 = 2131230963;
		public static final int lowB2 = 2131231094;
		public static final int lowB3 = 2131231199;
		public static final int breakRes = 2131230739;
		public static final int lowC = 2131230771;
		public static final int lowC0 = 2131230860;
		public static final int lowC1 = 2131230965;
		public static final int lowC2 = 2131231095;
		public static final int lowC3 = 2131231200;
		public static final int caseRes = 2131230735;
		public static final int catchRes = 2131230740;
		public static final int classRes = 2131230741;
		public static final int constRes = 2131230742;
		public static final int continueRes = 2131230760;
		public static final int lowD = 2131230772;
		public static final int lowD0 = 2131230861;
		public static final int lowD1 = 2131230966;
		public static final int lowD2 = 2131231096;
		public static final int lowD3 = 2131231201;
		public static final int defaultRes = 2131230754;
		public static final int doRes = 2131230726;
		public static final int lowE = 2131230773;
		public static final int lowE0 = 2131230862;
		public static final int lowE1 = 2131230986;
		public static final int lowE2 = 2131231100;
		public static final int lowE3 = 2131231202;
		public static final int elseRes = 2131230736;
		public static final int extendsRes = 2131230755;
		public static final int lowF = 2131230774;
		public static final int lowF0 = 2131230866;
		public static final int lowF1 = 2131230987;
		public static final int lowF2 = 2131231102;
		public static final int lowF3 = 2131231203;
		public static final int finalRes = 2131230743;
		public static final int finallyRes = 2131230756;
		public static final int forRes = 2131230729;
		public static final int lowG = 2131230775;
		public static final int lowG0 = 2131230867;
		public static final int lowG1 = 2131230995;
		public static final int lowG2 = 2131231108;
		public static final int gotoRes = 2131230737;
		public static final int lowH = 2131230776;
		public static final int lowH0 = 2131230868;
		public static final int lowH1 = 2131231019;
		public static final int lowH2 = 2131231109;
		public static final int lowI = 2131230777;
		public static final int lowI0 = 2131230869;
		public static final int lowI1 = 2131231026;
		public static final int lowI2 = 2131231111;
		public static final int ifRes = 2131230728;
		public static final int implementsRes = 2131230766;
		public static final int importRes = 2131230747;
		public static final int instanceofRes = 2131230767;
		public static final int interfaceRes = 2131230763;
		public static final int lowJ = 2131230778;
		public static final int lowJ0 = 2131230870;
		public static final int lowJ1 = 2131231027;
		public static final int lowJ2 = 2131231112;
		public static final int lowK = 2131230779;
		public static final int lowK0 = 2131230878;
		public static final int lowK1 = 2131231029;
		public static final int lowK2 = 2131231113;
		public static final int lowL = 2131230780;
		public static final int lowL0 = 2131230886;
		public static final int lowL1 = 2131231030;
		public static final int lowL2 = 2131231114;
		public static final int lowM = 2131230781;
		public static final int lowM0 = 2131230887;
		public static final int lowM1 = 2131231031;
		public static final int lowM2 = 2131231115;
		public static final int lowN = 2131230782;
		public static final int lowN0 = 2131230888;
		public static final int lowN1 = 2131231032;
		public static final int lowN2 = 2131231116;
		public static final int nativeRes = 2131230748;
		public static final int newRes = 2131230730;
		public static final int lowO = 2131230783;
		public static final int lowO0 = 2131230889;
		public static final int lowO1 = 2131231033;
		public static final int lowO2 = 2131231117;
		public static final int lowP = 2131230784;
		public static final int lowP0 = 2131230890;
		public static final int lowP1 = 2131231034;
		public static final int lowP2 = 2131231118;
		public static final int packageRes = 2131230757;
		public static final int privateRes = 2131230758;
		public static final int protectedRes = 2131230764;
		public static final int publicRes = 2131230749;
		public static final int lowQ = 2131230785;
		public static final int lowQ0 = 2131230891;
		public static final int lowQ1 = 2131231035;
		public static final int lowQ2 = 2131231119;
		public static final int lowR = 2131230786;
		public static final int lowR0 = 2131230892;
		public static final int lowR1 = 2131231036;
		public static final int lowR2 = 2131231120;
		public static final int returnRes = 2131230750;
		public static final int lowS = 2131230788;
		public static final int lowS0 = 2131230893;
		public static final int lowS1 = 2131231037;
		public static final int lowS2 = 2131231121;
		public static final int staticRes = 2131230751;
		public static final int strictfpRes = 2131230761;
		public static final int superRes = 2131230744;
		public static final int switchRes = 2131230752;
		public static final int synchronizedRes = 2131230768;
		public static final int lowT = 2131230789;
		public static final int lowT0 = 2131230895;
		public static final int lowT1 = 2131231040;
		public static final int lowT2 = 2131231122;
		public static final int thisRes = 2131230738;
		public static final int throwRes = 2131230745;
		public static final int throwsRes = 2131230753;
		public static final int transientRes = 2131230765;
		public static final int tryRes = 2131230734;
		public static final int lowU = 2131230790;
		public static final int lowU0 = 2131230896;
		public static final int lowU1 = 2131231041;
		public static final int lowU2 = 2131231124;
		public static final int lowV = 2131230791;
		public static final int lowV0 = 2131230897;
		public static final int lowV1 = 2131231043;
		public static final int lowV2 = 2131231125;
		public static final int volatileRes = 2131230762;
		public static final int lowW = 2131230794;
		public static final int lowW0 = 2131230898;
		public static final int lowW1 = 2131231044;
		public static final int lowW2 = 2131231126;
		public static final int whileRes = 2131230746;
		public static final int lowX = 2131230795;
		public static final int lowX0 = 2131230899;
		public static final int lowX1 = 2131231045;
		public static final int lowX2 = 2131231127;
		public static final int lowY = 2131230797;
		public static final int lowY0 = 2131230901;
		public static final int lowY1 = 2131231048;
		public static final int lowY2 = 2131231129;
		public static final int lowZ = 2131230799;
		public static final int lowZ0 = 2131230906;
		public static final int lowZ1 = 2131231049;
		public static final int lowZ2 = 2131231130;
	}

	/**
	 * Holds five values that are not contiguous: doRes 2131296256, ifRes 2131296257, forRes
	 * 2131296260, newRes 2131296261 and tryRes 2131296284. ifRes follows doRes directly, but
	 * forRes skips two values after it and tryRes skips 22.
	 */
	public static final class LayoutIds {
		private LayoutIds() {}

		public static final int doRes = 2131296256;
		public static final int forRes = 2131296260;
		public static final int ifRes = 2131296257;
		public static final int newRes = 2131296261;
		public static final int tryRes = 2131296284;
	}

	/**
	 * Holds seven consecutive values, 2131361792 to 2131361798, in the order doRes, ifRes, forRes,
	 * newRes, tryRes, caseRes, elseRes. That is the same order these names take at the bottom of
	 * ColorIds.
	 */
	public static final class MenuIds {
		private MenuIds() {}

		public static final int caseRes = 2131361797;
		public static final int doRes = 2131361792;
		public static final int elseRes = 2131361798;
		public static final int forRes = 2131361794;
		public static final int ifRes = 2131361793;
		public static final int newRes = 2131361795;
		public static final int tryRes = 2131361796;
	}

	/**
	 * Holds 39 keyword names and no letter names. Their values form two runs: doRes through
	 * packageRes take 2131427328 to 2131427355 in the shared keyword order, and the remaining
	 * names sit higher.
	 */
	public static final class StringIds {
		private StringIds() {}

		public static final int abstractRes = 2131427420;
		public static final int breakRes = 2131427337;
		public static final int caseRes = 2131427333;
		public static final int catchRes = 2131427338;
		public static final int classRes = 2131427339;
		public static final int constRes = 2131427340;
		public static final int continueRes = 2131427421;
		public static final int defaultRes = 2131427352;
		public static final int doRes = 2131427328;
		public static final int elseRes = 2131427334;
		public static final int extendsRes = 2131427353;
		public static final int finalRes = 2131427341;
		public static final int finallyRes = 2131427354;
		public static final int forRes = 2131427330;
		public static final int gotoRes = 2131427335;
		public static final int ifRes = 2131427329;
		public static final int implementsRes = 2131427427;
		public static final int importRes = 2131427345;
		public static final int instanceofRes = 2131427428;
		public static final int interfaceRes = 2131427424;
		public static final int nativeRes = 2131427346;
		public static final int newRes = 2131427331;
		public static final int packageRes = 2131427355;
		/**
		 * privateRes is 2131427360, five above packageRes (2131427355). The other ten names,
		 * abstractRes through synchronizedRes, form a second consecutive run at 2131427420 to
		 * 2131427429.
		 */
		public static final int privateRes = 2131427360;
		public static final int protectedRes = 2131427425;
		public static final int publicRes = 2131427347;
		public static final int returnRes = 2131427348;
		public static final int staticRes = 2131427349;
		public static final int strictfpRes = 2131427422;
		public static final int superRes = 2131427342;
		public static final int switchRes = 2131427350;
		public static final int synchronizedRes = 2131427429;
		public static final int thisRes = 2131427336;
		public static final int throwRes = 2131427343;
		public static final int throwsRes = 2131427351;
		public static final int transientRes = 2131427426;
		public static final int tryRes = 2131427332;
		public static final int volatileRes = 2131427423;
		public static final int whileRes = 2131427344;
	}

	/**
	 * Holds 29 keyword names. Twenty-seven of them take every value from 2131689472 (doRes) to
	 * 2131689498 (finallyRes) exactly once, in the shared keyword order. The names abstractRes,
	 * continueRes and the other later keywords do not appear in this class.
	 */
	public static final class StyleIds {
		private StyleIds() {}

		public static final int breakRes = 2131689481;
		public static final int caseRes = 2131689477;
		public static final int catchRes = 2131689482;
		public static final int classRes = 2131689483;
		public static final int constRes = 2131689484;
		public static final int defaultRes = 2131689496;
		public static final int doRes = 2131689472;
		public static final int elseRes = 2131689478;
		public static final int extendsRes = 2131689497;
		public static final int finalRes = 2131689485;
		public static final int finallyRes = 2131689498;
		public static final int forRes = 2131689474;
		public static final int gotoRes = 2131689479;
		public static final int ifRes = 2131689473;
		public static final int importRes = 2131689489;
		public static final int nativeRes = 2131689490;
		public static final int newRes = 2131689475;
		/**
		 * packageRes and privateRes sit at 2131689605 and 2131689606, far above finallyRes
		 * (2131689498), the top of the main run. No StyleIds field holds a value between those two
		 * points.
		 */
		public static final int packageRes = 2131689605;
		public static final int privateRes = 2131689606;
		public static final int publicRes = 2131689491;
		public static final int returnRes = 2131689492;
		public static final int staticRes = 2131689493;
		public static final int superRes = 2131689486;
		public static final int switchRes = 2131689494;
		public static final int thisRes = 2131689480;
		public static final int throwRes = 2131689487;
		public static final int throwsRes = 2131689495;
		public static final int tryRes = 2131689476;
		public static final int whileRes = 2131689488;
	}

	/**
	 * Gives lower-case letters suffixes 0 to 4, and upper-case letters 0 to 4 except upZ, which
	 * stops at 3. The values run from doRes = 2131755008 to upY4 = 2131755599. Unlike ColorIds,
	 * their order often does not follow the names, as the notes below show.
	 */
	public static final class StyleableIds {
		private StyleableIds() {}

		/**
		 * upA is 2131755117 here but 0 in StyleableArrayIds. Both fields are ints, so using the
		 * wrong qualifier compiles without error and silently yields an unrelated number.
		 */
		public static final int upA = 2131755117;
		public static final int upA0 = 2131755176;
		public static final int upA1 = 2131755263;
		public static final int upA2 = 2131755347;
		public static final int upA3 = 2131755418;
		public static final int upA4 = 2131755575;
		public static final int upB = 2131755118;
		public static final int upB0 = 2131755177;
		public static final int upB1 = 2131755264;
		public static final int upB2 = 2131755348;
		public static final int upB3 = 2131755419;
		public static final int upB4 = 2131755576;
		/**
		 * upC is 2131755079, below upA (2131755117) and upB (2131755118). The upper-case base
		 * values do not rise with the letter.
		 */
		public static final int upC = 2131755079;
		public static final int upC0 = 2131755178;
		public static final int upC1 = 2131755265;
		public static final int upC2 = 2131755349;
		public static final int upC3 = 2131755525;
		public static final int upC4 = 2131755577;
		public static final int upD = 2131755080;
		public static final int upD0 = 2131755179;
		public static final int upD1 = 2131755266;
		public static final int upD2 = 2131755350;
		public static final int upD3 = 2131755526;
		public static final int upD4 = 2131755578;
		public static final int upE = 2131755081;
		public static final int upE0 = 2131755180;
		public static final int upE1 = 2131755267;
		public static final int upE2 = 2131755351;
		public static final int upE3 = 2131755527;
		public static final int upE4 = 2131755579;
		/**
		 * upF is 2131755085, one above upI (2131755084), while upG, upH and upI take 2131755082 to
		 * 2131755084. Neighbouring letters can swap places in value order.
		 */
		public static final int upF = 2131755085;
		public static final int upF0 = 2131755183;
		public static final int upF1 = 2131755268;
		public static final int upF2 = 2131755352;
		public static final int upF3 = 2131755528;
		public static final int upF4 = 2131755580;
		public static final int upG = 2131755082;
		public static final int upG0 = 2131755184;
		public static final int upG1 = 2131755269;
		public static final int upG2 = 2131755353;
		public static final int upG3 = 2131755529;
		public static final int upG4 = 2131755581;
		public static final int upH = 2131755083;
		public static final int upH0 = 2131755185;
		public static final int upH1 = 2131755270;
		public static final int upH2 = 2131755354;
		public static final int upH3 = 2131755530;
		public static final int upH4 = 2131755582;
		public static final int upI = 2131755084;
		public static final int upI0 = 2131755186;
		public static final int upI1 = 2131755271;
		public static final int upI2 = 2131755355;
		public static final int upI3 = 2131755531;
		public static final int upI4 = 2131755583;
		public static final int upJ = 2131755086;
		public static final int upJ0 = 2131755187;
		public static final int upJ1 = 2131755272;
		public static final int upJ2 = 2131755356;
		public static final int upJ3 = 2131755532;
		public static final int upJ4 = 2131755584;
		public static final int upK = 2131755087;
		public static final int upK0 = 2131755188;
		public static final int upK1 = 2131755273;
		public static final int upK2 = 2131755357;
		public static final int upK3 = 2131755533;
		public static final int upK4 = 2131755585;
		public static final int upL = 2131755088;
		public static final int upL0 = 2131755189;
		/**
		 * upL1 is 2131755279, above upM1 (2131755274) through upQ1 (2131755278). The 1 tier is
		 * also out of letter order at this point.
		 */
		public static final int upL1 = 2131755279;
		public static final int upL2 = 2131755358;
		public static final int upL3 = 2131755534;
		public static final int upL4 = 2131755586;
		public static final int upM = 2131755092;
		public static final int upM0 = 2131755190;
		public static final int upM1 = 2131755274;
		public static final int upM2 = 2131755359;
		public static final int upM3 = 2131755535;
		public static final int upM4 = 2131755587;
		public static final int upN = 2131755089;
		public static final int upN0 = 2131755191;
		public static final int upN1 = 2131755275;
		public static final int upN2 = 2131755360;
		public static final int upN3 = 2131755536;
		public static final int upN4 = 2131755588;
		public static final int upO = 2131755090;
		public static final int upO0 = 2131755192;
		public static final int upO1 = 2131755276;
		public static final int upO2 = 2131755361;
		public static final int upO3 = 2131755542;
		public static final int upO4 = 2131755589;
		public static final int upP = 2131755091;
		public static final int upP0 = 2131755193;
		public static final int upP1 = 2131755277;
		public static final int upP2 = 2131755362;
		public static final int upP3 = 2131755543;
		public static final int upP4 = 2131755590;
		/**
		 * upQ is 2131755145, above both upR (2131755137) and upS (2131755138). This is another
		 * case where value order and name order differ.
		 */
		public static final int upQ = 2131755145;
		public static final int upQ0 = 2131755194;
		public static final int upQ1 = 2131755278;
		public static final int upQ2 = 2131755363;
		public static final int upQ3 = 2131755537;
		public static final int upQ4 = 2131755591;
		public static final int upR = 2131755137;
		public static final int upR0 = 2131755195;
		public static final int upR1 = 2131755280;
		public static final int upR2 = 2131755364;
		public static final int upR3 = 2131755538;
		public static final int upR4 = 2131755592;
		public static final int upS = 2131755138;
		public static final int upS0 = 2131755196;
		public static final int upS1 = 2131755281;
		public static final int upS2 = 2131755365;
		public static final int upS3 = 2131755539;
		public static final int upS4 = 2131755593;
		public static final int upT = 2131755139;
		public static final int upT0 = 2131755197;
		public static final int upT1 = 2131755314;
		public static final int upT2 = 2131755366;
		public static final int upT3 = 2131755540;
		public static final int upT4 = 2131755594;
		public static final int upU = 2131755140;
		public static final int upU0 = 2131755198;
		public static final int upU1 = 2131755315;
		public static final int upU2 = 2131755395;
		public static final int upU3 = 2131755541;
		public static final int upU4 = 2131755595;
		public static final int upV = 2131755147;
		public static final int upV0 = 2131755199;
		public static final int upV1 = 2131755316;
		public static final int upV2 = 2131755396;
		public static final int upV3 = 2131755544;
		public static final int upV4 = 2131755596;
		public static final int upW = 2131755148;
		public static final int upW0 = 2131755200;
		public static final int upW1 = 2131755317;
		public static final int upW2 = 2131755397;
		public static final int upW3 = 2131755545;
		public static final int upW4 = 2131755597;
		public static final int upX = 2131755149;
		public static final int upX0 = 2131755201;
		public static final int upX1 = 2131755318;
		public static final int upX2 = 2131755476;
		public static final int upX3 = 2131755546;
		public static final int upX4 = 2131755598;
		public static final int upY = 2131755150;
		public static final int upY0 = 2131755202;
		public static final int upY1 = 2131755319;
		public static final int upY2 = 2131755477;
		public static final int upY3 = 2131755547;
		public static final int upY4 = 2131755599;
		public static final int upZ = 2131755151;
		public static final int upZ0 = 2131755203;
		public static final int upZ1 = 2131755320;
		public static final int upZ2 = 2131755478;
		public static final int upZ3 = 2131755548;
		/**
		 * lowA to lowU lie just below upC (2131755079). lowA to lowR are consecutive from
		 * 2131755054, and lowS to lowU run 2131755076 to 2131755078. lowV to lowZ jump to
		 * 2131755112 to 2131755116, just below upA.
		 */
		public static final int lowA = 2131755054;
		public static final int lowA0 = 2131755152;
		public static final int lowA1 = 2131755204;
		public static final int lowA2 = 2131755321;
		public static final int lowA3 = 2131755479;
		public static final int lowA4 = 2131755549;
		public static final int abstractRes = 2131755044;
		public static final int lowB = 2131755055;
		public static final int lowB0 = 2131755153;
		public static final int lowB1 = 2131755205;
		public static final int lowB2 = 2131755322;
		public static final int lowB3 = 2131755480;
		public static final int lowB4 = 2131755550;
		public static final int breakRes = 2131755020;
		public static final int lowC = 2131755056;
		public static final int lowC0 = 2131755154;
		public static final int lowC1 = 2131755206;
		public static final int lowC2 = 2131755323;
		public static final int lowC3 = 2131755481;
		public static final int lowC4 = 2131755551;
		public static final int caseRes = 2131755016;
		/**
		 * catchRes (2131755023) sits above classRes (2131755022) here. In AttrIds, ColorIds,
		 * DimenIds, DrawableIds, IdIds, IntegerIds, StringIds and StyleIds it is the other way
		 * round, so the relative order of keyword values cannot be carried over from one class to
		 * another.
		 */
		public static final int catchRes = 2131755023;
		public static final int classRes = 2131755022;
		public static final int constRes = 2131755027;
		public static final int continueRes = 2131755045;
		public static final int lowD = 2131755057;
		public static final int lowD0 = 2131755155;
		public static final int lowD1 = 2131755207;
		public static final int lowD2 = 2131755324;
		public static final int lowD3 = 2131755482;
		public static final int lowD4 = 2131755552;
		public static final int defaultRes = 2131755039;
		public static final int doRes = 2131755008;
		public static final int lowE = 2131755058;
		public static final int lowE0 = 2131755160;
		public static final int lowE1 = 2131755208;
		public static final int lowE2 = 2131755325;
		public static final int lowE3 = 2131755483;
		public static final int lowE4 = 2131755553;
		public static final int elseRes = 2131755017;
		public static final int extendsRes = 2131755040;
		public static final int lowF = 2131755059;
		public static final int lowF0 = 2131755156;
		public static final int lowF1 = 2131755209;
		public static final int lowF2 = 2131755326;
		public static final int lowF3 = 2131755484;
		public static final int lowF4 = 2131755554;
		public static final int finalRes = 2131755028;
		public static final int finallyRes = 2131755041;
		public static final int forRes = 2131755011;
		public static final int lowG = 2131755060;
		public static final int lowG0 = 2131755157;
		public static final int lowG1 = 2131755210;
		public static final int lowG2 = 2131755327;
		public static final int lowG3 = 2131755398;
		public static final int lowG4 = 2131755555;
		public static final int gotoRes = 2131755018;
		public static final int lowH = 2131755061;
		public static final int lowH0 = 2131755158;
		public static final int lowH1 = 2131755211;
		public static final int lowH2 = 2131755328;
		public static final int lowH3 = 2131755399;
		public static final int lowH4 = 2131755556;
		public static final int lowI = 2131755062;
		public static final int lowI0 = 2131755159;
		public static final int lowI1 = 2131755212;
		public static final int lowI2 = 2131755329;
		public static final int lowI3 = 2131755400;
		public static final int lowI4 = 2131755557;
		public static final int ifRes = 2131755009;
		public static final int implementsRes = 2131755051;
		public static final int importRes = 2131755032;
		public static final int instanceofRes = 2131755052;
		public static final int interfaceRes = 2131755048;
		public static final int lowJ = 2131755063;
		public static final int lowJ0 = 2131755161;
		public static final int lowJ1 = 2131755213;
		public static final int lowJ2 = 2131755330;
		public static final int lowJ3 = 2131755401;
		public static final int lowJ4 = 2131755558;
		public static final int lowK = 2131755064;
		public static final int lowK0 = 2131755162;
		public static final int lowK1 = 2131755214;
		public static final int lowK2 = 2131755331;
		public static final int lowK3 = 2131755402;
		public static final int lowK4 = 2131755559;
		public static final int lowL = 2131755065;
		public static final int lowL0 = 2131755163;
		public static final int lowL1 = 2131755215;
		public static final int lowL2 = 2131755332;
		public static final int lowL3 = 2131755405;
		public static final int lowL4 = 2131755560;
		public static final int lowM = 2131755066;
		public static final int lowM0 = 2131755164;
		public static final int lowM1 = 2131755216;
		public static final int lowM2 = 2131755333;
		public static final int lowM3 = 2131755403;
		public static final int lowM4 = 2131755561;
		public static final int lowN = 2131755067;
		public static final int lowN0 = 2131755165;
		public static final int lowN1 = 2131755217;
		public static final int lowN2 = 2131755334;
		public static final int lowN3 = 2131755404;
		public static final int lowN4 = 2131755562;
		public static final int nativeRes = 2131755033;
		public static final int newRes = 2131755012;
		public static final int lowO = 2131755068;
		public static final int lowO0 = 2131755166;
		public static final int lowO1 = 2131755218;
		public static final int lowO2 = 2131755335;
		public static final int lowO3 = 2131755406;
		public static final int lowO4 = 2131755563;
		public static final int lowP = 2131755069;
		public static final int lowP0 = 2131755167;
		public static final int lowP1 = 2131755219;
		public static final int lowP2 = 2131755336;
		public static final int lowP3 = 2131755407;
		public static final int lowP4 = 2131755564;
		public static final int packageRes = 2131755042;
		public static final int privateRes = 2131755043;
		public static final int protectedRes = 2131755049;
		public static final int publicRes = 2131755034;
		public static final int lowQ = 2131755070;
		public static final int lowQ0 = 2131755168;
		public static final int lowQ1 = 2131755220;
		public static final int lowQ2 = 2131755337;
		public static final int lowQ3 = 2131755410;
		public static final int lowQ4 = 2131755565;
		public static final int lowR = 2131755071;
		public static final int lowR0 = 2131755169;
		public static final int lowR1 = 2131755221;
		public static final int lowR2 = 2131755338;
		public static final int lowR3 = 2131755408;
		public static final int lowR4 = 2131755566;
		public static final int returnRes = 2131755035;
		public static final int lowS = 2131755076;
		public static final int lowS0 = 2131755170;
		public static final int lowS1 = 2131755251;
		public static final int lowS2 = 2131755339;
		public static final int lowS3 = 2131755409;
		public static final int lowS4 = 2131755567;
		public static final int staticRes = 2131755036;
		public static final int strictfpRes = 2131755046;
		public static final int superRes = 2131755029;
		public static final int switchRes = 2131755037;
		public static final int synchronizedRes = 2131755053;
		public static final int lowT = 2131755077;
		public static final int lowT0 = 2131755171;
		public static final int lowT1 = 2131755252;
		public static final int lowT2 = 2131755340;
		public static final int lowT3 = 2131755411;
		public static final int lowT4 = 2131755568;
		public static final int thisRes = 2131755019;
		public static final int throwRes = 2131755030;
		public static final int throwsRes = 2131755038;
		public static final int transientRes = 2131755050;
		public static final int tryRes = 2131755013;
		public static final int lowU = 2131755078;
		public static final int lowU0 = 2131755172;
		public static final int lowU1 = 2131755257;
		public static final int lowU2 = 2131755341;
		public static final int lowU3 = 2131755412;
		public static final int lowU4 = 2131755569;
		public static final int lowV = 2131755112;
		public static final int lowV0 = 2131755173;
		public static final int lowV1 = 2131755258;
		public static final int lowV2 = 2131755342;
		public static final int lowV3 = 2131755413;
		public static final int lowV4 = 2131755570;
		public static final int volatileRes = 2131755047;
		public static final int lowW = 2131755113;
		public static final int lowW0 = 2131755174;
		public static final int lowW1 = 2131755259;
		public static final int lowW2 = 2131755343;
		public static final int lowW3 = 2131755414;
		public static final int lowW4 = 2131755571;
		public static final int whileRes = 2131755031;
		public static final int lowX = 2131755114;
		public static final int lowX0 = 2131755175;
		public static final int lowX1 = 2131755260;
		public static final int lowX2 = 2131755344;
		public static final int lowX3 = 2131755417;
		public static final int lowX4 = 2131755572;
		public static final int lowY = 2131755115;
		public static final int lowY0 = 2131755181;
		public static final int lowY1 = 2131755261;
		public static final int lowY2 = 2131755345;
		public static final int lowY3 = 2131755415;
		public static final int lowY4 = 2131755573;
		public static final int lowZ = 2131755116;
		public static final int lowZ0 = 2131755182;
		public static final int lowZ1 = 2131755262;
		public static final int lowZ2 = 2131755346;
		public static final int lowZ3 = 2131755416;
		public static final int lowZ4 = 2131755574;
	}

	/**
	 * Mixes two kinds of field. The plain ints are small, between 0 and 126, and many names share
	 * a value. The int arrays hold values from the ColorIds band and from a lower band, 16842752
	 * to 16844165, that matches no int constant in Res. Every non-empty array lists its values in
	 * ascending order, which java.util.Arrays.binarySearch requires. The arrays are not constant
	 * variables, so readers see their contents through the field at run time.
	 */
	public static final class StyleableArrayIds {
		private StyleableArrayIds() {}

		/**
		 * upA, upAd, upF, upK and upP, among others, all equal 0, so these fields cannot be told
		 * apart by value. A switch with both case StyleableArrayIds.upA and case
		 * StyleableArrayIds.upF would not compile because the labels duplicate. A map keyed by
		 * these values would keep only one entry for 0.
		 */
		public static final int upA = 0;
		/**
		 * upA0 to upZ0 climb by one per letter, from 7 to 32, so upC0 minus upA0 is 2. The 1 tier
		 * does the same, from upA1 = 59 to upZ1 = 84.
		 */
		public static final int upA0 = 7;
		public static final int upA1 = 59;
		/**
		 * upA2 = 111 starts a run that reaches upP2 = 126, the largest plain int in this class.
		 * upQ2 and upS2 are arrays. Around them the run restarts: upR2 and upT2 are both 0, and
		 * the values then climb from upU2 = 1 to upZ2 = 6.
		 */
		public static final int upA2 = 111;
		public static final int upA3 = 13;
		public static final int upA4 = 65;
		public static final int upA5 = 117;
		public static final int upA6 = 45;
		public static final int upA7 = 97;
		public static final int upA8 = 26;
		public static final int upA9 = 78;
		/**
		 * Letter suffixes a to n continue each series after the digits, but not every letter takes
		 * every suffix. upB has upBm = 0, while the upA series jumps from upAl to upAn. Check that
		 * a name is declared before copying a pattern from another letter.
		 */
		public static final int upAa = 22;
		public static final int upAb = 74;
		public static final int upAc = 4;
		public static final int upAd = 0;
		public static final int upAe = 17;
		public static final int upAf = 8;
		public static final int upAg = 46;
		public static final int upAh = 4;
		public static final int upAi = 8;
		public static final int upAj = 1;
		public static final int upAk = 11;
		public static final int upAl = 10;
		public static final int upAn = 6;
		public static final int upB = 1;
		public static final int upB0 = 8;
		public static final int upB1 = 60;
		public static final int upB2 = 112;
		public static final int upB3 = 14;
		public static final int upB4 = 66;
		public static final int upB5 = 118;
		public static final int upB6 = 46;
		public static final int upB7 = 98;
		public static final int upB8 = 27;
		public static final int upB9 = 79;
		public static final int upBa = 23;
		public static final int upBb = 75;
		public static final int upBc = 5;
		public static final int upBd = 1;
		public static final int upBe = 18;
		public static final int upBf = 9;
		public static final int upBg = 47;
		public static final int upBh = 5;
		public static final int upBi = 9;
		public static final int upBj = 2;
		public static final int upBk = 12;
		public static final int upBl = 11;
		public static final int upBm = 0;
		public static final int upBn = 7;
		public static final int upC = 2;
		public static final int upC0 = 9;
		public static final int upC1 = 61;
		public static final int upC2 = 113;
		public static final int upC3 = 15;
		public static final int upC4 = 67;
		public static final int upC5 = 119;
		public static final int upC6 = 47;
		public static final int upC7 = 99;
		public static final int upC8 = 28;
		public static final int upC9 = 80;
		public static final int upCa = 24;
		public static final int upCb = 76;
		public static final int upCc = 6;
		public static final int upCd = 2;
		public static final int upCe = 19;
		public static final int upCf = 10;
		public static final int upCg = 48;
		public static final int upCk = 13;
		public static final int upCl = 12;
		public static final int upCm = 1;
		public static final int upCn = 8;
		public static final int upD = 3;
		public static final int upD0 = 10;
		public static final int upD1 = 62;
		public static final int upD2 = 114;
		public static final int upD3 = 16;
		public static final int upD4 = 68;
		public static final int upD5 = 120;
		public static final int upD6 = 48;
		public static final int upD7 = 100;
		public static final int upD8 = 29;
		public static final int upD9 = 81;
		public static final int upDa = 25;
		public static final int upDb = 77;
		public static final int upDc = 7;
		public static final int upDd = 3;
		public static final int upDe = 20;
		public static final int upDf = 11;
		public static final int upDg = 49;
		public static final int upDh = 0;
		public static final int upDi = 0;
		public static final int upDj = 0;
		public static final int upDk = 14;
		public static final int upDl = 13;
		public static final int upDm = 2;
		public static final int upDn = 9;
		/**
		 * No plain int is named upE. upE is an int array declared further down, as are upJ, upO,
		 * upW, lowD, lowG, lowP, lowW and lowZ. So StyleableArrayIds.upE has type int[], while
		 * StyleableArrayIds.upE0 is an int.
		 */
		public static final int upE0 = 11;
		public static final int upE1 = 63;
		public static final int upE2 = 115;
		public static final int upE3 = 17;
		public static final int upE4 = 69;
		public static final int upE5 = 121;
		public static final int upE6 = 49;
		public static final int upE7 = 101;
		public static final int upE8 = 30;
		public static final int upE9 = 82;
		public static final int upEa = 26;
		public static final int upEb = 78;
		public static final int upEc = 8;
		public static final int upEd = 4;
		public static final int upEf = 12;
		public static final int upEg = 50;
		public static final int upEh = 1;
		public static final int upEi = 1;
		public static final int upEj = 1;
		public static final int upEk = 15;
		public static final int upEl = 14;
		public static final int upEm = 3;
		public static final int upEn = 10;
		public static final int upF = 0;
		public static final int upF0 = 12;
		public static final int upF1 = 64;
		public static final int upF2 = 116;
		public static final int upF3 = 18;
		public static final int upF4 = 70;
		public static final int upF5 = 122;
		public static final int upF6 = 50;
		public static final int upF7 = 102;
		public static final int upF8 = 31;
		public static final int upF9 = 83;
		public static final int upFa = 27;
		public static final int upFb = 79;
		public static final int upFc = 9;
		public static final int upFd = 5;
		public static final int upFg = 51;
		public static final int upFh = 2;
		public static final int upFi = 2;
		public static final int upFk = 16;
		public static final int upFl = 15;
		public static final int upFm = 4;
		public static final int upFn = 11;
		public static final int upG = 1;
		public static final int upG0 = 13;
		public static final int upG1 = 65;
		public static final int upG2 = 117;
		public static final int upG3 = 19;
		public static final int upG4 = 71;
		public static final int upG6 = 51;
		public static final int upG7 = 103;
		public static final int upG8 = 32;
		public static final int upG9 = 84;
		public static final int upGa = 28;
		public static final int upGb = 80;
		public static final int upGc = 10;
		public static final int upGd = 6;
		public static final int upGf = 0;
		public static final int upGg = 52;
		public static final int upGh = 3;
		public static final int upGi = 3;
		public static final int upGj = 0;
		public static final int upGm = 5;
		public static final int upGn = 12;
		public static final int upH = 2;
		public static final int upH0 = 14;
		public static final int upH1 = 66;
		public static final int upH2 = 118;
		public static final int upH3 = 20;
		public static final int upH4 = 72;
		public static final int upH5 = 0;
		public static final int upH6 = 52;
		public static final int upH7 = 104;
		public static final int upH8 = 33;
		public static final int upH9 = 85;
		public static final int upHa = 29;
		public static final int upHb = 81;
		public static final int upHd = 7;
		public static final int upHf = 1;
		public static final int upHg = 53;
		public static final int upHh = 4;
		public static final int upHi = 4;
		public static final int upHj = 1;
		public static final int upHk = 0;
		public static final int upHl = 0;
		public static final int upHm = 6;
		public static final int upHn = 13;
		public static final int upI = 3;
		public static final int upI0 = 15;
		public static final int upI1 = 67;
		public static final int upI2 = 119;
		public static final int upI3 = 21;
		public static final int upI4 = 73;
		public static final int upI5 = 1;
		public static final int upI6 = 53;
		public static final int upI7 = 105;
		public static final int upI8 = 34;
		public static final int upI9 = 86;
		public static final int upIa = 30;
		public static final int upIb = 82;
		public static final int upIc = 0;
		public static final int upId = 8;
		public static final int upIe = 0;
		public static final int upIf = 2;
		public static final int upIg = 54;
		public static final int upIh = 5;
		public static final int upIi = 5;
		public static final int upIj = 2;
		public static final int upIk = 1;
		public static final int upIl = 1;
		public static final int upIm = 7;
		public static final int upIn = 14;
		public static final int upJ0 = 16;
		public static final int upJ1 = 68;
		public static final int upJ2 = 120;
		public static final int upJ3 = 22;
		public static final int upJ4 = 74;
		public static final int upJ5 = 2;
		public static final int upJ6 = 54;
		public static final int upJ7 = 106;
		public static final int upJ8 = 35;
		public static final int upJ9 = 87;
		public static final int upJa = 31;
		public static final int upJb = 83;
		public static final int upJc = 1;
		public static final int upJd = 9;
		public static final int upJe = 1;
		public static final int upJf = 3;
		public static final int upJg = 55;
		public static final int upJh = 6;
		public static final int upJi = 6;
		public static final int upJj = 3;
		public static final int upJk = 2;
		public static final int upJl = 2;
		public static final int upJm = 8;
		public static final int upK = 0;
		public static final int upK0 = 17;
		public static final int upK1 = 69;
		public static final int upK2 = 121;
		public static final int upK3 = 23;
		public static final int upK4 = 75;
		public static final int upK5 = 3;
		public static final int upK6 = 55;
		public static final int upK7 = 107;
		public static final int upK8 = 36;
		public static final int upK9 = 88;
		public static final int upKa = 32;
		public static final int upKb = 84;
		public static final int upKc = 2;
		public static final int upKd = 10;
		public static final int upKe = 2;
		public static final int upKf = 4;
		public static final int upKg = 56;
		public static final int upKh = 7;
		public static final int upKi = 7;
		public static final int upKj = 4;
		public static final int upKk = 3;
		public static final int upKl = 3;
		public static final int upKm = 9;
		public static final int upKn = 0;
		public static final int upL = 1;
		public static final int upL0 = 18;
		public static final int upL1 = 70;
		public static final int upL2 = 122;
		public static final int upL3 = 24;
		public static final int upL4 = 76;
		public static final int upL5 = 4;
		public static final int upL6 = 56;
		public static final int upL7 = 108;
		public static final int upL8 = 37;
		public static final int upL9 = 89;
		public static final int upLa = 33;
		public static final int upLb = 85;
		public static final int upLc = 3;
		public static final int upLd = 11;
		public static final int upLe = 3;
		public static final int upLf = 5;
		public static final int upLg = 57;
		public static final int upLh = 8;
		public static final int upLj = 5;
		public static final int upLk = 4;
		public static final int upLl = 4;
		public static final int upLm = 10;
		public static final int upM = 2;
		public static final int upM0 = 19;
		public static final int upM1 = 71;
		public static final int upM2 = 123;
		public static final int upM3 = 25;
		public static final int upM4 = 77;
		public static final int upM5 = 5;
		public static final int upM6 = 57;
		public static final int upM7 = 109;
		public static final int upM8 = 38;
		public static final int upM9 = 90;
		public static final int upMa = 34;
		public static final int upMb = 86;
		public static final int upMc = 4;
		public static final int upMd = 12;
		public static final int upMe = 4;
		public static final int upMf = 6;
		public static final int upMg = 58;
		public static final int upMh = 9;
		public static final int upMi = 0;
		public static final int upMj = 6;
		public static final int upMl = 5;
		public static final int upMm = 11;
		public static final int upN = 3;
		public static final int upN0 = 20;
		public static final int upN1 = 72;
		public static final int upN2 = 124;
		public static final int upN3 = 26;
		public static final int upN4 = 78;
		public static final int upN5 = 6;
		public static final int upN6 = 58;
		public static final int upN7 = 110;
		public static final int upN8 = 39;
		public static final int upN9 = 91;
		public static final int upNa = 35;
		public static final int upNb = 87;
		public static final int upNc = 5;
		public static final int upNd = 13;
		public static final int upNe = 5;
		public static final int upNf = 7;
		public static final int upNg = 59;
		public static final int upNh = 10;
		public static final int upNi = 1;
		public static final int upNj = 7;
		public static final int upNk = 0;
		public static final int upNl = 6;
		public static final int upO0 = 21;
		public static final int upO1 = 73;
		public static final int upO2 = 125;
		public static final int upO3 = 27;
		public static final int upO4 = 79;
		public static final int upO5 = 7;
		public static final int upO6 = 59;
		public static final int upO7 = 111;
		public static final int upO8 = 40;
		public static final int upO9 = 92;
		public static final int upOa = 36;
		public static final int upOb = 88;
		public static final int upOc = 6;
		public static final int upOe = 6;
		public static final int upOf = 8;
		public static final int upOg = 60;
		public static final int upOh = 11;
		public static final int upOj = 8;
		public static final int upOk = 1;
		public static final int upOl = 7;
		public static final int upOm = 0;
		public static final int upP = 0;
		public static final int upP0 = 22;
		public static final int upP1 = 74;
		public static final int upP2 = 126;
		public static final int upP3 = 28;
		public static final int upP4 = 80;
		public static final int upP5 = 8;
		public static final int upP6 = 60;
		public static final int upP7 = 112;
		public static final int upP8 = 41;
		public static final int upP9 = 93;
		public static final int upPa = 37;
		public static final int upPb = 89;
		public static final int upPc = 7;
		public static final int upPd = 0;
		public static final int upPe = 7;
		public static final int upPf = 9;
		public static final int upPg = 61;
		public static final int upPh = 12;
		public static final int upPi = 0;
		public static final int upPj = 9;
		public static final int upPl = 8;
		public static final int upPm = 1;
		public static final int upQ = 1;
		public static final int upQ0 = 23;
		public static final int upQ1 = 75;
		public static final int upQ3 = 29;
		public static final int upQ4 = 81;
		public static final int upQ5 = 9;
		public static final int upQ6 = 61;
		public static final int upQ7 = 113;
		public static final int upQ8 = 42;
		public static final int upQ9 = 94;
		public static final int upQa = 38;
		public static final int upQb = 90;
		public static final int upQd = 1;
		public static final int upQe = 8;
		public static final int upQf = 10;
		public static final int upQg = 62;
		public static final int upQh = 13;
		public static final int upQi = 1;
		public static final int upQj = 10;
		public static final int upQk = 0;
		public static final int upQl = 9;
		public static final int upQm = 2;
		public static final int upR = 2;
		public static final int upR0 = 24;
		public static final int upR1 = 76;
		public static final int upR2 = 0;
		public static final int upR3 = 30;
		public static final int upR4 = 82;
		public static final int upR5 = 10;
		public static final int upR6 = 62;
		public static final int upR8 = 43;
		public static final int upR9 = 95;
		public static final int upRa = 39;
		public static final int upRb = 91;
		public static final int upRc = 0;
		public static final int upRd = 2;
		public static final int upRe = 9;
		public static final int upRf = 11;
		public static final int upRg = 63;
		public static final int upRh = 14;
		public static final int upRi = 2;
		public static final int upRj = 11;
		public static final int upRk = 1;
		public static final int upRl = 10;
		public static final int upRm = 3;
		public static final int upS = 3;
		public static final int upS0 = 25;
		public static final int upS1 = 77;
		public static final int upS3 = 31;
		public static final int upS4 = 83;
		public static final int upS5 = 11;
		public static final int upS6 = 63;
		public static final int upS7 = 0;
		public static final int upS8 = 44;
		public static final int upS9 = 96;
		public static final int upSa = 40;
		public static final int upSb = 92;
		public static final int upSc = 1;
		public static final int upSd = 3;
		public static final int upSe = 10;
		public static final int upSf = 12;
		public static final int upSg = 64;
		public static final int upSh = 15;
		public static final int upSi = 3;
		public static final int upSj = 12;
		public static final int upSk = 2;
		public static final int upSl = 11;
		public static final int upSm = 4;
		public static final int upT = 4;
		public static final int upT0 = 26;
		public static final int upT1 = 78;
		public static final int upT2 = 0;
		public static final int upT3 = 32;
		public static final int upT4 = 84;
		public static final int upT5 = 12;
		public static final int upT6 = 64;
		public static final int upT7 = 1;
		public static final int upT8 = 45;
		public static final int upT9 = 97;
		public static final int upTa = 41;
		public static final int upTb = 93;
		public static final int upTc = 2;
		public static final int upTd = 4;
		public static final int upTe = 11;
		public static final int upTf = 13;
		public static final int upTg = 65;
		public static final int upTh = 16;
		public static final int upTi = 4;
		public static final int upTj = 13;
		public static final int upTk = 3;
		public static final int upTl = 12;
		public static final int upTm = 5;
		public static final int upU = 5;
		public static final int upU0 = 27;
		public static final int upU1 = 79;
		public static final int upU2 = 1;
		public static final int upU3 = 33;
		public static final int upU4 = 85;
		public static final int upU5 = 13;
		public static final int upU6 = 65;
		public static final int upU7 = 2;
		public static final int upU8 = 46;
		public static final int upU9 = 98;
		public static final int upUa = 42;
		public static final int upUb = 94;
		public static final int upUc = 3;
		public static final int upUd = 5;
		public static final int upUf = 14;
		public static final int upUg = 66;
		public static final int upUh = 17;
		public static final int upUi = 5;
		public static final int upUj = 14;
		public static final int upUk = 4;
		public static final int upUl = 13;
		public static final int upUm = 6;
		public static final int upV = 6;
		public static final int upV0 = 28;
		public static final int upV1 = 80;
		public static final int upV2 = 2;
		public static final int upV3 = 34;
		public static final int upV4 = 86;
		public static final int upV5 = 14;
		public static final int upV6 = 66;
		public static final int upV7 = 3;
		public static final int upV8 = 47;
		public static final int upV9 = 99;
		public static final int upVa = 43;
		public static final int upVb = 95;
		public static final int upVc = 4;
		public static final int upVd = 6;
		public static final int upVe = 0;
		public static final int upVf = 15;
		public static final int upVg = 67;
		public static final int upVh = 18;
		public static final int upVi = 6;
		public static final int upVj = 15;
		public static final int upVk = 5;
		public static final int upVm = 7;
		public static final int upW0 = 29;
		public static final int upW1 = 81;
		public static final int upW2 = 3;
		public static final int upW3 = 35;
		public static final int upW4 = 87;
		public static final int upW5 = 15;
		public static final int upW6 = 67;
		public static final int upW8 = 48;
		public static final int upW9 = 100;
		public static final int upWa = 44;
		public static final int upWb = 96;
		public static final int upWc = 5;
		public static final int upWd = 7;
		public static final int upWe = 1;
		public static final int upWf = 16;
		public static final int upWg = 68;
		public static final int upWh = 19;
		public static final int upWi = 7;
		public static final int upWj = 16;
		public static final int upWl = 0;
		public static final int upWm = 8;
		public static final int upX = 0;
		public static final int upX0 = 30;
		public static final int upX1 = 82;
		public static final int upX2 = 4;
		public static final int upX3 = 36;
		public static final int upX4 = 88;
		public static final int upX5 = 16;
		public static final int upX6 = 68;
		public static final int upX7 = 0;
		public static final int upX8 = 49;
		public static final int upX9 = 101;
		public static final int upXa = 45;
		public static final int upXb = 97;
		public static final int upXc = 6;
		public static final int upXd = 8;
		public static final int upXe = 2;
		public static final int upXf = 17;
		public static final int upXg = 69;
		public static final int upXh = 20;
		public static final int upXi = 8;
		public static final int upXj = 17;
		public static final int upXk = 0;
		public static final int upXl = 1;
		public static final int upXm = 9;
		public static final int upY = 1;
		public static final int upY0 = 31;
		public static final int upY1 = 83;
		public static final int upY2 = 5;
		public static final int upY3 = 37;
		public static final int upY4 = 89;
		public static final int upY5 = 17;
		public static final int upY6 = 69;
		public static final int upY7 = 1;
		public static final int upY8 = 50;
		public static final int upY9 = 102;
		public static final int upYa = 46;
		public static final int upYb = 98;
		public static final int upYd = 9;
		public static final int upYe = 3;
		public static final int upYf = 18;
		public static final int upYg = 70;
		public static final int upYh = 21;
		public static final int upYi = 9;
		public static final int upYj = 18;
		public static final int upYl = 2;
		public static final int upYm = 10;
		public static final int upZ = 2;
		public static final int upZ0 = 32;
		public static final int upZ1 = 84;
		public static final int upZ2 = 6;
		public static final int upZ3 = 38;
		public static final int upZ4 = 90;
		public static final int upZ5 = 18;
		public static final int upZ6 = 70;
		public static final int upZ8 = 51;
		public static final int upZ9 = 103;
		public static final int upZa = 47;
		public static final int upZb = 99;
		public static final int upZc = 0;
		public static final int upZd = 10;
		public static final int upZe = 4;
		public static final int upZf = 19;
		public static final int upZg = 71;
		public static final int upZh = 22;
		public static final int upZi = 10;
		public static final int upZk = 0;
		public static final int upZl = 3;
		/**
		 * The base ints carry on from the upper-case run: upX = 0, upY = 1, upZ = 2, then lowA =
		 * 3, lowB = 4, lowC = 5. In both cases, each run of base ints starts again at 0 right
		 * after a name that is an array. For example, lowE = 0 follows the array lowD, and lowQ =
		 * 0 follows the array lowP.
		 */
		public static final int lowA = 3;
		/**
		 * lowA0 = 3 starts a run that climbs by one per letter to lowR0 = 20. lowS0, next in that
		 * series, is an array.
		 */
		public static final int lowA0 = 3;
		public static final int lowA1 = 33;
		public static final int lowA2 = 85;
		public static final int lowA3 = 7;
		public static final int lowA4 = 39;
		public static final int lowA5 = 91;
		public static final int lowA6 = 19;
		public static final int lowA7 = 71;
		public static final int lowA8 = 0;
		public static final int lowA9 = 52;
		public static final int lowAa = 104;
		public static final int lowAb = 48;
		public static final int abstractRes = 28;
		public static final int lowAc = 100;
		public static final int lowAd = 1;
		public static final int lowAe = 11;
		public static final int lowAf = 5;
		public static final int lowAg = 20;
		public static final int lowAh = 72;
		public static final int lowAj = 11;
		public static final int lowAk = 0;
		public static final int lowAm = 4;
		public static final int lowAn = 0;
		public static final int lowB = 4;
		public static final int lowB0 = 4;
		public static final int lowB1 = 34;
		public static final int lowB2 = 86;
		public static final int lowB3 = 8;
		public static final int lowB4 = 40;
		public static final int lowB5 = 92;
		public static final int lowB6 = 20;
		public static final int lowB7 = 72;
		public static final int lowB8 = 1;
		public static final int lowB9 = 53;
		public static final int lowBa = 105;
		public static final int lowBb = 49;
		public static final int lowBc = 101;
		public static final int lowBd = 2;
		public static final int lowBe = 12;
		public static final int lowBf = 6;
		public static final int lowBg = 21;
		public static final int lowBh = 73;
		public static final int lowBi = 0;
		public static final int lowBj = 12;
		public static final int lowBk = 1;
		public static final int lowBl = 0;
		public static final int lowBm = 5;
		public static final int lowBn = 1;
		public static final int breakRes = 8;
		public static final int lowC = 5;
		public static final int lowC0 = 5;
		public static final int lowC1 = 35;
		public static final int lowC2 = 87;
		public static final int lowC3 = 9;
		public static final int lowC4 = 41;
		public static final int lowC5 = 93;
		public static final int lowC6 = 21;
		public static final int lowC7 = 73;
		public static final int lowC8 = 2;
		public static final int lowC9 = 54;
		public static final int lowCa = 106;
		public static final int caseRes = 4;
		public static final int catchRes = 9;
		public static final int lowCb = 50;
		public static final int lowCc = 102;
		public static final int lowCd = 3;
		public static final int lowCe = 13;
		public static final int lowCf = 7;
		public static final int lowCg = 22;
		public static final int lowCh = 74;
		public static final int lowCi = 1;
		public static final int lowCj = 13;
		public static final int lowCk = 2;
		public static final int lowCl = 1;
		public static final int classRes = 10;
		public static final int lowCm = 6;
		public static final int lowCn = 2;
		public static final int constRes = 11;
		public static final int lowD0 = 6;
		public static final int lowD1 = 36;
		public static final int lowD2 = 88;
		public static final int lowD4 = 42;
		public static final int lowD5 = 94;
		public static final int lowD6 = 22;
		public static final int lowD7 = 74;
		public static final int lowD8 = 3;
		public static final int lowD9 = 55;
		public static final int lowDb = 51;
		public static final int lowDc = 103;
		public static final int lowDd = 4;
		public static final int lowDe = 14;
		public static final int defaultRes = 23;
		public static final int lowDf = 8;
		public static final int lowDg = 23;
		public static final int lowDi = 2;
		public static final int lowDj = 14;
		public static final int lowDl = 2;
		public static final int lowDm = 7;
		public static final int lowDn = 3;
		public static final int lowE = 0;
		public static final int lowE0 = 7;
		public static final int lowE1 = 37;
		public static final int lowE2 = 89;
		public static final int lowE3 = 0;
		public static final int lowE4 = 43;
		public static final int lowE5 = 95;
		public static final int lowE6 = 23;
		public static final int lowE7 = 75;
		public static final int lowE8 = 4;
		public static final int lowE9 = 56;
		public static final int lowEa = 0;
		public static final int lowEb = 52;
		public static final int lowEc = 104;
		public static final int lowEd = 5;
		public static final int lowEe = 15;
		public static final int lowEf = 9;
		public static final int lowEg = 24;
		public static final int lowEh = 0;
		public static final int lowEi = 3;
		public static final int lowEj = 15;
		public static final int lowEk = 0;
		public static final int lowEl = 3;
		public static final int elseRes = 5;
		public static final int lowEm = 8;
		public static final int lowEn = 4;
		public static final int extendsRes = 24;
		public static final int lowF = 1;
		public static final int lowF0 = 8;
		public static final int lowF1 = 38;
		public static final int lowF2 = 90;
		public static final int lowF3 = 1;
		public static final int lowF4 = 44;
		public static final int lowF5 = 96;
		public static final int lowF6 = 24;
		public static final int lowF7 = 76;
		public static final int lowF8 = 5;
		public static final int lowF9 = 57;
		public static final int lowFa = 1;
		public static final int lowFb = 53;
		public static final int lowFc = 105;
		public static final int lowFd = 6;
		public static final int lowFe = 16;
		public static final int lowFf = 10;
		public static final int lowFg = 25;
		public static final int lowFh = 1;
		public static final int lowFi = 4;
		public static final int finalRes = 12;
		public static final int finallyRes = 25;
		public static final int lowFj = 16;
		public static final int lowFl = 4;
		public static final int lowFm = 9;
		public static final int forRes = 1;
		public static final int lowG0 = 9;
		public static final int lowG1 = 39;
		public static final int lowG2 = 91;
		public static final int lowG3 = 2;
		public static final int lowG4 = 45;
		public static final int lowG5 = 97;
		public static final int lowG6 = 25;
		public static final int lowG7 = 77;
		public static final int lowG8 = 6;
		public static final int lowG9 = 58;
		public static final int lowGa = 2;
		public static final int lowGb = 54;
		public static final int lowGc = 106;
		public static final int lowGd = 7;
		public static final int lowGe = 17;
		public static final int lowGf = 11;
		public static final int lowGg = 26;
		public static final int lowGh = 2;
		public static final int lowGi = 5;
		public static final int lowGj = 17;
		public static final int lowGk = 0;
		public static final int lowGl = 5;
		public static final int lowGm = 10;
		public static final int lowGn = 0;
		public static final int gotoRes = 6;
		public static final int lowH = 0;
		public static final int lowH0 = 10;
		public static final int lowH1 = 40;
		public static final int lowH2 = 92;
		public static final int lowH4 = 46;
		public static final int lowH5 = 98;
		public static final int lowH6 = 26;
		public static final int lowH7 = 78;
		public static final int lowH8 = 7;
		public static final int lowH9 = 59;
		public static final int lowHa = 3;
		public static final int lowHb = 55;
		public static final int lowHc = 107;
		public static final int lowHd = 8;
		public static final int lowHe = 18;
		public static final int lowHf = 12;
		public static final int lowHg = 27;
		public static final int lowHh = 3;
		public static final int lowHi = 6;
		public static final int lowHj = 18;
		public static final int lowHk = 1;
		public static final int lowHl = 6;
		public static final int lowHm = 11;
		public static final int lowHn = 1;
		public static final int lowI = 1;
		public static final int lowI0 = 11;
		public static final int lowI1 = 41;
		public static final int lowI2 = 93;
		public static final int lowI3 = 0;
		public static final int lowI4 = 47;
		public static final int lowI5 = 99;
		public static final int lowI6 = 27;
		public static final int lowI7 = 79;
		public static final int lowI8 = 8;
		public static final int lowI9 = 60;
		public static final int lowIa = 4;
		public static final int lowIb = 56;
		public static final int lowIc = 108;
		public static final int lowId = 9;
		/**
		 * ifRes through abstractRes take 0 to 28, each value once. They follow the relative order
		 * the keyword names have in ColorIds, starting with ifRes 0, forRes 1 and newRes 2. doRes
		 * and continueRes are arrays in this class, not ints.
		 */
		public static final int ifRes = 0;
		public static final int lowIg = 28;
		public static final int lowIh = 4;
		public static final int lowIi = 7;
		public static final int lowIj = 19;
		public static final int lowIk = 2;
		public static final int lowIl = 7;
		public static final int lowIm = 12;
		/**
		 * implementsRes, interfaceRes and strictfpRes are each 0, the same as ifRes, and
		 * instanceofRes = 1 equals forRes. Equality tests between these keyword fields are
		 * therefore not unique.
		 */
		public static final int implementsRes = 0;
		public static final int importRes = 16;
		public static final int lowIn = 2;
		public static final int instanceofRes = 1;
		public static final int interfaceRes = 0;
		public static final int lowJ = 2;
		public static final int lowJ0 = 12;
		public static final int lowJ1 = 42;
		public static final int lowJ2 = 94;
		public static final int lowJ3 = 1;
		public static final int lowJ4 = 48;
		public static final int lowJ5 = 100;
		public static final int lowJ6 = 28;
		public static final int lowJ7 = 80;
		public static final int lowJ8 = 9;
		public static final int lowJ9 = 61;
		public static final int lowJa = 5;
		public static final int lowJb = 57;
		public static final int lowJc = 109;
		public static final int lowJe = 0;
		public static final int lowJf = 13;
		public static final int lowJg = 29;
		public static final int lowJh = 5;
		public static final int lowJi = 8;
		public static final int lowJj = 20;
		public static final int lowJk = 3;
		public static final int lowJl = 8;
		public static final int lowJm = 13;
		public static final int lowJn = 3;
		public static final int lowK = 3;
		public static final int lowK0 = 13;
		public static final int lowK1 = 43;
		public static final int lowK2 = 95;
		public static final int lowK3 = 2;
		public static final int lowK4 = 49;
		public static final int lowK5 = 101;
		public static final int lowK6 = 29;
		public static final int lowK7 = 81;
		public static final int lowK8 = 10;
		public static final int lowK9 = 62;
		public static final int lowKa = 6;
		public static final int lowKb = 58;
		public static final int lowKc = 110;
		public static final int lowKd = 0;
		public static final int lowKe = 1;
		public static final int lowKf = 14;
		public static final int lowKg = 30;
		public static final int lowKh = 6;
		public static final int lowKj = 21;
		public static final int lowKk = 4;
		public static final int lowKl = 9;
		public static final int lowKm = 14;
		public static final int lowKn = 4;
		public static final int lowL = 4;
		public static final int lowL0 = 14;
		public static final int lowL1 = 44;
		public static final int lowL2 = 96;
		public static final int lowL3 = 3;
		public static final int lowL4 = 50;
		public static final int lowL5 = 102;
		public static final int lowL6 = 30;
		public static final int lowL7 = 82;
		public static final int lowL8 = 11;
		public static final int lowL9 = 63;
		public static final int lowLa = 7;
		public static final int lowLb = 59;
		public static final int lowLc = 111;
		public static final int lowLd = 1;
		public static final int lowLe = 2;
		public static final int lowLf = 15;
		public static final int lowLg = 31;
		public static final int lowLh = 7;
		public static final int lowLi = 0;
		public static final int lowLj = 22;
		public static final int lowLl = 10;
		public static final int lowLm = 15;
		public static final int lowM = 5;
		public static final int lowM0 = 15;
		public static final int lowM1 = 45;
		public static final int lowM2 = 97;
		public static final int lowM4 = 51;
		public static final int lowM5 = 103;
		public static final int lowM6 = 31;
		public static final int lowM7 = 83;
		public static final int lowM8 = 12;
		public static final int lowM9 = 64;
		public static final int lowMa = 8;
		public static final int lowMb = 60;
		public static final int lowMc = 112;
		public static final int lowMd = 2;
		public static final int lowMe = 3;
		public static final int lowMf = 16;
		public static final int lowMg = 32;
		public static final int lowMh = 8;
		public static final int lowMi = 1;
		public static final int lowMj = 23;
		public static final int lowMk = 0;
		public static final int lowMl = 11;
		public static final int lowMm = 16;
		public static final int lowMn = 0;
		public static final int lowN = 6;
		public static final int lowN0 = 16;
		public static final int lowN1 = 46;
		public static final int lowN2 = 98;
		public static final int lowN3 = 0;
		public static final int lowN4 = 52;
		public static final int lowN5 = 104;
		public static final int lowN6 = 32;
		public static final int lowN7 = 84;
		public static final int lowN8 = 13;
		public static final int lowN9 = 65;
		public static final int lowNa = 9;
		public static final int nativeRes = 17;
		public static final int lowNb = 61;
		public static final int lowNc = 113;
		public static final int lowNd = 3;
		public static final int lowNe = 4;
		public static final int newRes = 2;
		public static final int lowNf = 17;
		public static final int lowNg = 33;
		public static final int lowNi = 2;
		public static final int lowNj = 24;
		public static final int lowNk = 1;
		public static final int lowNl = 12;
		public static final int lowNm = 17;
		public static final int lowNn = 1;
		public static final int lowO = 7;
		public static final int lowO0 = 17;
		public static final int lowO1 = 47;
		public static final int lowO2 = 99;
		public static final int lowO3 = 1;
		public static final int lowO4 = 53;
		public static final int lowO5 = 105;
		public static final int lowO6 = 33;
		public static final int lowO7 = 85;
		public static final int lowO8 = 14;
		public static final int lowO9 = 66;
		public static final int lowOa = 10;
		public static final int lowOb = 62;
		public static final int lowOc = 114;
		public static final int lowOd = 4;
		public static final int lowOe = 5;
		public static final int lowOf = 18;
		public static final int lowOg = 34;
		public static final int lowOh = 0;
		public static final int lowOi = 3;
		public static final int lowOl = 13;
		public static final int lowOm = 18;
		public static final int lowOn = 2;
		public static final int lowP0 = 18;
		public static final int lowP1 = 48;
		public static final int lowP2 = 100;
		public static final int lowP3 = 2;
		public static final int lowP4 = 54;
		public static final int lowP5 = 106;
		public static final int lowP6 = 34;
		public static final int lowP7 = 86;
		public static final int lowP8 = 15;
		public static final int lowP9 = 67;
		public static final int lowPa = 11;
		public static final int packageRes = 26;
		public static final int lowPb = 63;
		public static final int lowPc = 115;
		public static final int lowPd = 5;
		public static final int lowPe = 6;
		public static final int lowPf = 19;
		public static final int lowPg = 35;
		public static final int lowPh = 1;
		public static final int lowPi = 4;
		public static final int lowPj = 0;
		public static final int lowPk = 0;
		public static final int lowPm = 19;
		public static final int privateRes = 27;
		public static final int publicRes = 18;
		public static final int lowQ = 0;
		public static final int lowQ0 = 19;
		public static final int lowQ1 = 49;
		public static final int lowQ2 = 101;
		public static final int lowQ3 = 3;
		public static final int lowQ4 = 55;
		public static final int lowQ5 = 107;
		public static final int lowQ6 = 35;
		public static final int lowQ7 = 87;
		public static final int lowQ8 = 16;
		public static final int lowQ9 = 68;
		public static final int lowQa = 12;
		public static final int lowQb = 64;
		public static final int lowQc = 116;
		public static final int lowQd = 6;
		public static final int lowQe = 7;
		public static final int lowQf = 20;
		public static final int lowQg = 36;
		public static final int lowQh = 2;
		public static final int lowQi = 5;
		public static final int lowQj = 1;
		public static final int lowQk = 1;
		public static final int lowQl = 0;
		public static final int lowQm = 20;
		public static final int lowQn = 0;
		public static final int lowR = 1;
		public static final int lowR0 = 20;
		public static final int lowR1 = 50;
		public static final int lowR2 = 102;
		public static final int lowR3 = 4;
		public static final int lowR4 = 56;
		public static final int lowR5 = 108;
		public static final int lowR6 = 36;
		public static final int lowR7 = 88;
		public static final int lowR8 = 17;
		public static final int lowR9 = 69;
		public static final int lowRa = 13;
		public static final int lowRb = 65;
		public static final int lowRc = 117;
		public static final int lowRd = 7;
		public static final int lowRe = 8;
		public static final int lowRg = 37;
		public static final int lowRh = 3;
		public static final int lowRj = 2;
		public static final int lowRk = 2;
		public static final int lowRl = 1;
		public static final int lowRm = 21;
		public static final int lowRn = 1;
		public static final int returnRes = 19;
		public static final int lowS = 2;
		public static final int lowS1 = 51;
		public static final int lowS2 = 103;
		public static final int lowS3 = 5;
		public static final int lowS4 = 57;
		public static final int lowS5 = 109;
		public static final int lowS6 = 37;
		public static final int lowS7 = 89;
		public static final int lowS8 = 18;
		public static final int lowS9 = 70;
		public static final int lowSa = 14;
		public static final int lowSb = 66;
		public static final int lowSc = 118;
		public static final int lowSd = 8;
		public static final int lowSe = 9;
		public static final int lowSf = 0;
		public static final int lowSg = 38;
		public static final int lowSi = 0;
		public static final int lowSj = 3;
		public static final int lowSk = 3;
		public static final int lowSl = 2;
		public static final int lowSm = 22;
		public static final int lowSn = 2;
		public static final int staticRes = 20;
		public static final int strictfpRes = 0;
		public static final int superRes = 13;
		public static final int switchRes = 21;
		public static final int synchronizedRes = 2;
		public static final int lowT = 3;
		/**
		 * lowT0 = 0 restarts the 0-suffixed lower-case run right after the array lowS0. It then
		 * climbs by one to lowZ0 = 6.
		 */
		public static final int lowT0 = 0;
		public static final int lowT1 = 52;
		public static final int lowT2 = 104;
		public static final int lowT3 = 6;
		public static final int lowT4 = 58;
		public static final int lowT5 = 110;
		public static final int lowT6 = 38;
		public static final int lowT7 = 90;
		public static final int lowT8 = 19;
		public static final int lowT9 = 71;
		public static final int lowTa = 15;
		public static final int lowTb = 67;
		public static final int lowTc = 119;
		public static final int lowTd = 9;
		public static final int lowTe = 10;
		public static final int lowTf = 1;
		public static final int lowTg = 39;
		public static final int lowTh = 0;
		public static final int lowTi = 1;
		public static final int lowTj = 4;
		public static final int lowTk = 4;
		public static final int lowTl = 3;
		public static final int lowTm = 23;
		public static final int thisRes = 7;
		public static final int throwRes = 14;
		public static final int throwsRes = 22;
		public static final int tryRes = 3;
		public static final int lowU = 4;
		public static final int lowU0 = 1;
		public static final int lowU1 = 53;
		public static final int lowU2 = 105;
		public static final int lowU3 = 7;
		public static final int lowU4 = 59;
		public static final int lowU5 = 111;
		public static final int lowU6 = 39;
		public static final int lowU7 = 91;
		public static final int lowU8 = 20;
		public static final int lowU9 = 72;
		public static final int lowUa = 16;
		public static final int lowUb = 68;
		public static final int lowUc = 120;
		public static final int lowUd = 10;
		public static final int lowUe = 11;
		public static final int lowUf = 2;
		public static final int lowUg = 40;
		public static final int lowUh = 1;
		public static final int lowUi = 2;
		public static final int lowUj = 5;
		public static final int lowUk = 5;
		public static final int lowUl = 4;
		public static final int lowUm = 24;
		public static final int lowUn = 0;
		public static final int lowV = 5;
		public static final int lowV0 = 2;
		public static final int lowV1 = 54;
		public static final int lowV2 = 106;
		public static final int lowV3 = 8;
		public static final int lowV4 = 60;
		public static final int lowV5 = 112;
		public static final int lowV6 = 40;
		public static final int lowV7 = 92;
		public static final int lowV8 = 21;
		public static final int lowV9 = 73;
		public static final int lowVa = 17;
		public static final int lowVb = 69;
		public static final int lowVd = 11;
		public static final int lowVe = 12;
		public static final int lowVf = 3;
		public static final int lowVg = 41;
		public static final int lowVi = 3;
		public static final int lowVk = 6;
		public static final int lowVl = 5;
		public static final int lowVm = 25;
		public static final int lowVn = 1;
		public static final int whileRes = 15;
		public static final int lowW0 = 3;
		public static final int lowW1 = 55;
		public static final int lowW2 = 107;
		public static final int lowW3 = 9;
		public static final int lowW4 = 61;
		public static final int lowW5 = 113;
		public static final int lowW6 = 41;
		public static final int lowW7 = 93;
		public static final int lowW8 = 22;
		public static final int lowW9 = 74;
		public static final int lowWa = 18;
		public static final int lowWb = 70;
		public static final int lowWc = 0;
		public static final int lowWe = 13;
		public static final int lowWf = 4;
		public static final int lowWg = 42;
		public static final int lowWh = 0;
		public static final int lowWi = 4;
		public static final int lowWj = 0;
		public static final int lowWk = 7;
		public static final int lowWl = 6;
		public static final int lowWm = 26;
		public static final int lowWn = 2;
		public static final int lowX = 0;
		public static final int lowX0 = 4;
		public static final int lowX1 = 56;
		public static final int lowX2 = 108;
		public static final int lowX3 = 10;
		public static final int lowX4 = 62;
		public static final int lowX5 = 114;
		public static final int lowX6 = 42;
		public static final int lowX7 = 94;
		public static final int lowX8 = 23;
		public static final int lowX9 = 75;
		public static final int lowXa = 19;
		public static final int lowXb = 71;
		public static final int lowXc = 1;
		public static final int lowXd = 0;
		public static final int lowXe = 14;
		public static final int lowXf = 5;
		public static final int lowXg = 43;
		public static final int lowXh = 1;
		public static final int lowXi = 5;
		public static final int lowXj = 1;
		public static final int lowXk = 8;
		public static final int lowXl = 7;
		public static final int lowXm = 27;
		public static final int lowXn = 3;
		public static final int lowY = 1;
		public static final int lowY0 = 5;
		public static final int lowY1 = 57;
		public static final int lowY2 = 109;
		public static final int lowY3 = 11;
		public static final int lowY4 = 63;
		public static final int lowY5 = 115;
		public static final int lowY6 = 43;
		public static final int lowY7 = 95;
		public static final int lowY8 = 24;
		public static final int lowY9 = 76;
		public static final int lowYa = 20;
		public static final int lowYb = 72;
		public static final int lowYc = 2;
		public static final int lowYd = 1;
		public static final int lowYe = 15;
		public static final int lowYf = 6;
		public static final int lowYg = 44;
		public static final int lowYh = 2;
		public static final int lowYi = 6;
		public static final int lowYk = 9;
		public static final int lowYl = 8;
		public static final int lowYm = 28;
		public static final int lowYn = 4;
		public static final int lowZ0 = 6;
		public static final int lowZ1 = 58;
		public static final int lowZ2 = 110;
		public static final int lowZ3 = 12;
		public static final int lowZ4 = 64;
		public static final int lowZ5 = 116;
		public static final int lowZ6 = 44;
		public static final int lowZ7 = 96;
		public static final int lowZ8 = 25;
		public static final int lowZ9 = 77;
		public static final int lowZa = 21;
		public static final int lowZb = 73;
		public static final int lowZc = 3;
		public static final int lowZe = 16;
		public static final int lowZf = 7;
		public static final int lowZg = 45;
		public static final int lowZh = 3;
		public static final int lowZi = 7;
		public static final int lowZj = 0;
		public static final int lowZk = 10;
		public static final int lowZl = 9;
		public static final int lowZm = 29;
		public static final int lowZn = 5;
		/**
		 * In this class doRes is a 29-element int array, not an int as in the other holders, so
		 * code written against another holder's doRes will not compile against this one. Every
		 * element equals a ColorIds constant. They run from lowV (2130903105), lowW and lowX,
		 * through upP0 to upU0, to upW7 (2130903978).
		 */
		public static final int[] doRes = {
			2130903105, 2130903112, 2130903113, 2130903278, 2130903279,
			2130903280, 2130903281, 2130903282, 2130903283, 2130903321,
			2130903338, 2130903339, 2130903363, 2130903450, 2130903457,
			2130903463, 2130903464, 2130903467, 2130903486, 2130903504,
			2130903620, 2130903707, 2130903755, 2130903762, 2130903763,
			2130903858, 2130903862, 2130903966, 2130903978
		};
		/**
		 * A one-element array holding the lower-band value 16842931. Its only valid index is 0,
		 * and the same value also opens lowNh.
		 */
		public static final int[] continueRes = {
			16842931
		};
		/**
		 * Holds the single lower-band value 16843071, which also appears inside lowM3, upG5, upZ7
		 * and lowDa.
		 */
		public static final int[] volatileRes = {
			16843071
		};
		/**
		 * An empty array: its length is 0, so any indexed read such as protectedRes[0] throws
		 * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
		 */
		public static final int[] protectedRes = {};
		/**
		 * Six ColorIds values. Five of them, lowV, lowW, upC2, upT6 and upW7, also appear in
		 * doRes. The sixth, 2130903239, is ColorIds.lowS0 and is not in doRes.
		 */
		public static final int[] transientRes = {
			2130903105, 2130903112, 2130903239, 2130903450, 2130903862,
			2130903978
		};
		/**
		 * Holds two ColorIds values, upT1 (2130903383) and upS2 (2130903492). Here lowD is an
		 * array, so StyleableArrayIds.lowD and StyleableArrayIds.lowD0 have different types.
		 */
		public static final int[] lowD = {
			2130903383, 2130903492
		};
		/**
		 * Eight elements: the lower-band value 16842994 first, then ColorIds.upQ, upR, lowM4,
		 * lowN4, lowG5, lowZ6 and upA6 in ascending order.
		 */
		public static final int[] lowG = {
			16842994, 2130903162, 2130903163, 2130903609, 2130903610,
			2130903703, 2130903817, 2130903819
		};
		/**
		 * Six lower-band values: 16843036, then 16843156 to 16843158, then 16843532 and 16843533.
		 * upPk holds the same six numbers in a separate array object, so lowP == upPk is false
		 * while java.util.Arrays.equals(lowP, upPk) is true.
		 */
		public static final int[] lowP = {
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533
		};
		/**
		 * Two lower-band values, 16842960 and 16843161. The second is also the first element of
		 * lowZ and the only element of upWk.
		 */
		public static final int[] lowW = {
			16842960, 16843161
		};
		/**
		 * Four lower-band values: 16843161, which lowW and upWk also hold, then the consecutive
		 * run 16843849 to 16843851.
		 */
		public static final int[] lowZ = {
			16843161, 16843849, 16843850, 16843851
		};
		/**
		 * Four elements: lower-band 16843033, then ColorIds.upL6, upL7 and upM7. Here upE is an
		 * array, while every other holder that declares upE makes it an int.
		 */
		public static final int[] upE = {
			16843033, 2130903837, 2130903964, 2130903965
		};
		/**
		 * Four elements: lower-band 16843074, also found in lowAl, then ColorIds.upI7, upJ7 and
		 * upK7, which are three consecutive values.
		 */
		public static final int[] upJ = {
			16843074, 2130903960, 2130903961, 2130903962
		};
		/**
		 * Seven lower-band values: 16842804, then 16843117 to 16843120, then 16843666 and
		 * 16843667. The first value also opens upW.
		 */
		public static final int[] upO = {
			16842804, 16843117, 16843118, 16843119, 16843120,
			16843666, 16843667
		};
		/**
		 * Holds 21 elements. It opens with lower-band 16842804, followed by ColorIds values lowP
		 * to lowT (2130903099 to 2130903103) and upC1 to upF1. Then come upH1 to upK1, upU1,
		 * lowP2, lowX2, upW2, lowH4, lowD7 and lowU7. lowP2, lowX2, lowD7 and lowU7 close lowPl as
		 * well.
		 */
		public static final int[] upW = {
			16842804, 2130903099, 2130903100, 2130903101, 2130903102,
			2130903103, 2130903347, 2130903348, 2130903349, 2130903350,
			2130903352, 2130903353, 2130903354, 2130903355, 2130903408,
			2130903430, 2130903439, 2130903526, 2130903602, 2130903902,
			2130903936
		};
		/**
		 * The largest array, with 127 elements, so its indexes run from 0 to 126. It opens with
		 * two lower-band values, 16842839 and 16842926. It then covers the ColorIds keyword block
		 * from newRes (2130903043) to synchronizedRes (2130903081), followed by lowA, lowB and
		 * lowO. After those come many suffixed names, up to upP8 (2130904036), the top of the
		 * ColorIds band.
		 */
		public static final int[] lowS0 = {
			16842839, 16842926, 2130903043, 2130903044, 2130903045,
			2130903046, 2130903047, 2130903048, 2130903049, 2130903050,
			2130903051, 2130903052, 2130903053, 2130903054, 2130903055,
			2130903057, 2130903058, 2130903059, 2130903060, 2130903061,
			2130903062, 2130903063, 2130903064, 2130903065, 2130903066,
			2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
			2130903072, 2130903073, 2130903074, 2130903075, 2130903079,
			2130903080, 2130903081, 2130903082, 2130903083, 2130903098,
			2130903138, 2130903155, 2130903156, 2130903157, 2130903158,
			2130903159, 2130903165, 2130903166, 2130903188, 2130903197,
			2130903247, 2130903248, 2130903249, 2130903250, 2130903251,
			2130903252, 2130903253, 2130903260, 2130903261, 2130903268,
			2130903293, 2130903335, 2130903336, 2130903337, 2130903340,
			2130903342, 2130903357, 2130903358, 2130903360, 2130903361,
			2130903362, 2130903463, 2130903480, 2130903605, 2130903606,
			2130903607, 2130903608, 2130903611, 2130903612, 2130903613,
			2130903614, 2130903615, 2130903616, 2130903617, 2130903618,
			2130903619, 2130903732, 2130903733, 2130903734, 2130903754,
			2130903756, 2130903770, 2130903772, 2130903773, 2130903774,
			2130903797, 2130903798, 2130903799, 2130903800, 2130903829,
			2130903830, 2130903869, 2130903913, 2130903915, 2130903916,
			2130903917, 2130903919, 2130903920, 2130903921, 2130903922,
			2130903930, 2130903931, 2130903980, 2130903981, 2130903982,
			2130903983, 2130904013, 2130904027, 2130904028, 2130904029,
			2130904030, 2130904031, 2130904032, 2130904033, 2130904034,
			2130904035, 2130904036
		};
		/**
		 * A one-element array holding ColorIds.lowC (2130903084). Because upQ2 is an array here,
		 * there is no int upQ2 in this class.
		 */
		public static final int[] upQ2 = {
			2130903084
		};
		/**
		 * Ten consecutive values, 2130903177 to 2130903186. In ColorIds these are upW, upX, upY
		 * and upZ, then lowA0 to lowF0, so this array spans the boundary between two ColorIds
		 * tiers.
		 */
		public static final int[] upS2 = {
			2130903177, 2130903178, 2130903179, 2130903180, 2130903181,
			2130903182, 2130903183, 2130903184, 2130903185, 2130903186
		};
		/**
		 * Three elements: lower-band 16843173 and 16843551, then ColorIds.lowD (2130903085). The
		 * value 16843173 also opens lowWd.
		 */
		public static final int[] lowD3 = {
			16843173, 16843551, 2130903085
		};
		/**
		 * Four elements: lower-band 16843015, then ColorIds.upO, upU and upV (2130903160,
		 * 2130903167 and 2130903168).
		 */
		public static final int[] lowH3 = {
			16843015, 2130903160, 2130903167, 2130903168
		};
		/**
		 * Holds 123 elements: 27 lower-band values from 16842948 to 16843840, then 96 ColorIds
		 * values from lowG (2130903088) to lowX8 (2130904018). It includes the whole run
		 * 2130903536 to 2130903581, which is lowA3 through upT3. upG5 has that run too, and upZ7
		 * and lowDa share much of it, but none of the four arrays matches another.
		 */
		public static final int[] lowM3 = {
			16842948, 16842960, 16842972, 16842996, 16842997,
			16842999, 16843000, 16843001, 16843002, 16843039,
			16843040, 16843071, 16843072, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843701, 16843702,
			16843770, 16843840, 2130903088, 2130903089, 2130903120,
			2130903121, 2130903122, 2130903187, 2130903273, 2130903274,
			2130903346, 2130903410, 2130903411, 2130903412, 2130903413,
			2130903414, 2130903415, 2130903416, 2130903417, 2130903418,
			2130903419, 2130903420, 2130903421, 2130903422, 2130903424,
			2130903425, 2130903426, 2130903427, 2130903428, 2130903536,
			2130903537, 2130903538, 2130903539, 2130903540, 2130903541,
			2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
			2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
			2130903552, 2130903553, 2130903554, 2130903555, 2130903556,
			2130903557, 2130903558, 2130903559, 2130903560, 2130903561,
			2130903562, 2130903563, 2130903564, 2130903565, 2130903566,
			2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
			2130903572, 2130903573, 2130903574, 2130903575, 2130903576,
			2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
			2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
			2130903588, 2130903589, 2130903590, 2130903591, 2130903594,
			2130903598, 2130903697, 2130903698, 2130903740, 2130903747,
			2130903752, 2130903764, 2130903765, 2130903766, 2130903998,
			2130904000, 2130904002, 2130904018
		};
		/**
		 * Holds 114 elements: 25 lower-band values, then 89 ColorIds values from upB (2130903120)
		 * to lowF4 (2130903598). The lower-band values include 16844091 and 16844092, which appear
		 * in no other array here. It shares the full lowA3 to upT3 run with lowM3 but also holds
		 * values lowM3 lacks, such as lowK0 to lowO0 (2130903221 to 2130903225).
		 */
		public static final int[] upG5 = {
			16842948, 16842965, 16842966, 16842967, 16842968,
			16842969, 16842972, 16842996, 16842997, 16842998,
			16842999, 16843000, 16843001, 16843002, 16843039,
			16843040, 16843071, 16843072, 16843699, 16843700,
			16843701, 16843702, 16843840, 16844091, 16844092,
			2130903120, 2130903121, 2130903122, 2130903187, 2130903221,
			2130903222, 2130903223, 2130903224, 2130903225, 2130903270,
			2130903273, 2130903274, 2130903410, 2130903411, 2130903412,
			2130903413, 2130903414, 2130903415, 2130903416, 2130903417,
			2130903418, 2130903419, 2130903420, 2130903421, 2130903422,
			2130903424, 2130903425, 2130903426, 2130903427, 2130903428,
			2130903528, 2130903536, 2130903537, 2130903538, 2130903539,
			2130903540, 2130903541, 2130903542, 2130903543, 2130903544,
			2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
			2130903550, 2130903551, 2130903552, 2130903553, 2130903554,
			2130903555, 2130903556, 2130903557, 2130903558, 2130903559,
			2130903560, 2130903561, 2130903562, 2130903563, 2130903564,
			2130903565, 2130903566, 2130903567, 2130903568, 2130903569,
			2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
			2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
			2130903580, 2130903581, 2130903583, 2130903584, 2130903585,
			2130903586, 2130903587, 2130903588, 2130903589, 2130903590,
			2130903591, 2130903594, 2130903595, 2130903598
		};
		/**
		 * Four consecutive values, 2130903775 to 2130903778, which are ColorIds.lowB6 to lowE6.
		 */
		public static final int[] upR7 = {
			2130903775, 2130903776, 2130903777, 2130903778
		};
		/**
		 * Two ColorIds values, upN0 (2130903276) and upK5 (2130903751).
		 */
		public static final int[] upW7 = {
			2130903276, 2130903751
		};
		/**
		 * Holds 107 elements. It opens with the same 27 lower-band values as lowM3. Those are
		 * followed by a subset of lowM3's ColorIds values, plus lowC5 (2130903699), which lowM3
		 * does not hold. Like lowM3, it ends at lowX8 (2130904018).
		 */
		public static final int[] upZ7 = {
			16842948, 16842960, 16842972, 16842996, 16842997,
			16842999, 16843000, 16843001, 16843002, 16843039,
			16843040, 16843071, 16843072, 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843701, 16843702,
			16843770, 16843840, 2130903088, 2130903089, 2130903120,
			2130903121, 2130903122, 2130903187, 2130903273, 2130903346,
			2130903410, 2130903411, 2130903412, 2130903413, 2130903414,
			2130903415, 2130903416, 2130903417, 2130903418, 2130903419,
			2130903420, 2130903421, 2130903422, 2130903424, 2130903425,
			2130903426, 2130903427, 2130903428, 2130903536, 2130903537,
			2130903538, 2130903542, 2130903546, 2130903547, 2130903548,
			2130903551, 2130903552, 2130903553, 2130903554, 2130903555,
			2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
			2130903561, 2130903562, 2130903565, 2130903570, 2130903571,
			2130903574, 2130903575, 2130903576, 2130903577, 2130903578,
			2130903579, 2130903580, 2130903581, 2130903583, 2130903584,
			2130903585, 2130903586, 2130903587, 2130903588, 2130903589,
			2130903590, 2130903591, 2130903594, 2130903598, 2130903697,
			2130903698, 2130903699, 2130903740, 2130903747, 2130903752,
			2130903764, 2130903765, 2130903766, 2130903998, 2130904000,
			2130904002, 2130904018
		};
		/**
		 * Holds 121 elements: 29 lower-band values, then 92 ColorIds values from doRes
		 * (2130903040) to lowM8 (2130904002). Two of the lower-band values, 16843189 and 16843190,
		 * are ones lowM3 does not hold. This is the only array that contains ColorIds.doRes.
		 */
		public static final int[] lowDa = {
			16842948, 16842960, 16842972, 16842996, 16842997,
			16842999, 16843000, 16843001, 16843002, 16843039,
			16843040, 16843071, 16843072, 16843189, 16843190,
			16843551, 16843552, 16843553, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560,
			16843701, 16843702, 16843770, 16843840, 2130903040,
			2130903088, 2130903089, 2130903120, 2130903121, 2130903122,
			2130903187, 2130903273, 2130903274, 2130903334, 2130903346,
			2130903410, 2130903411, 2130903412, 2130903413, 2130903414,
			2130903415, 2130903416, 2130903417, 2130903418, 2130903419,
			2130903420, 2130903421, 2130903422, 2130903424, 2130903425,
			2130903426, 2130903427, 2130903428, 2130903536, 2130903537,
			2130903538, 2130903539, 2130903540, 2130903541, 2130903542,
			2130903543, 2130903544, 2130903545, 2130903546, 2130903547,
			2130903548, 2130903549, 2130903550, 2130903551, 2130903552,
			2130903553, 2130903555, 2130903556, 2130903557, 2130903558,
			2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
			2130903564, 2130903565, 2130903566, 2130903567, 2130903568,
			2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
			2130903574, 2130903575, 2130903576, 2130903578, 2130903579,
			2130903580, 2130903581, 2130903583, 2130903584, 2130903585,
			2130903586, 2130903587, 2130903588, 2130903589, 2130903590,
			2130903591, 2130903594, 2130903598, 2130903697, 2130903698,
			2130903740, 2130903747, 2130903752, 2130903766, 2130904000,
			2130904002
		};
		/**
		 * Eleven ColorIds values: lowM first, then lowA1 to lowF1 and lowH1 to lowJ1, then upG4
		 * (2130903662). The run skips lowG1 (2130903321).
		 */
		public static final int[] lowVc = {
			2130903096, 2130903315, 2130903316, 2130903317, 2130903318,
			2130903319, 2130903320, 2130903322, 2130903323, 2130903324,
			2130903662
		};
		/**
		 * Eight ColorIds values from several tiers: lowK, lowL, upA, lowV0, upG1, upA2, upC6 and
		 * upE7.
		 */
		public static final int[] upHc = {
			2130903094, 2130903095, 2130903119, 2130903246, 2130903351,
			2130903444, 2130903828, 2130903948
		};
		/**
		 * Seven consecutive values, 2130903431 to 2130903437. The first six are ColorIds.lowQ2 to
		 * lowV2.
		 */
		public static final int[] upQc = {
			2130903431, 2130903432, 2130903433, 2130903434, 2130903435,
			2130903436, 2130903437
		};
		/**
		 * Ten elements: five lower-band values (16844082, 16844083, 16844095, 16844143 and
		 * 16844144), then ColorIds.lowO2, lowW2, lowX2, lowY2 and lowQ8.
		 */
		public static final int[] upYc = {
			16844082, 16844083, 16844095, 16844143, 16844144,
			2130903429, 2130903438, 2130903439, 2130903440, 2130904007
		};
		/**
		 * Twelve lower-band values and no ColorIds value. They are 16843165 and 16843166, 16843169
		 * to 16843172, 16843265, 16843275, and 16844048 to 16844051.
		 */
		public static final int[] lowJd = {
			16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
			16843265, 16843275, 16844048, 16844049, 16844050, 16844051
		};
		/**
		 * Two lower-band values. 16843173 also opens lowD3, and 16844052 is one above the last
		 * element of lowJd.
		 */
		public static final int[] lowWd = {
			16843173, 16844052
		};
		/**
		 * Fourteen ColorIds values: lowF, upE, upI, upV0 and upX0, then the consecutive upN2 to
		 * upQ2 (2130903481 to 2130903484), then lowU5, lowK6 to lowM6 and lowZ8.
		 */
		public static final int[] lowZd = {
			2130903087, 2130903134, 2130903154, 2130903292, 2130903312,
			2130903481, 2130903482, 2130903483, 2130903484, 2130903723,
			2130903787, 2130903788, 2130903789, 2130904020
		};
		/**
		 * Holds 19 elements: twelve lower-band values (16843551 to 16843560, 16843770 and
		 * 16843840), then ColorIds.upZ0, lowZ2, lowA5, lowC5, lowI8, lowK8 and lowM8.
		 */
		public static final int[] upOd = {
			16843551, 16843552, 16843553, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130903314, 2130903443, 2130903697,
			2130903699, 2130903998, 2130904000, 2130904002
		};
		/**
		 * Holds 21 elements. It opens with ten lower-band values: 16843551, 16843554 to 16843560,
		 * 16843770 and 16843840. It thus skips 16843552 and 16843553, which upOd holds. Then come
		 * ColorIds.upZ0, lowZ2, lowA5, lowC5, lowK8, lowM8, and upB8 to upF8.
		 */
		public static final int[] lowIe = {
			16843551, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843770, 16843840,
			2130903314, 2130903443, 2130903697, 2130903699, 2130904000,
			2130904002, 2130904022, 2130904023, 2130904024, 2130904025,
			2130904026
		};
		/**
		 * upEe, upFe and upGe are empty like protectedRes: each has length 0, so every index is
		 * out of range. Each is still a separate array object.
		 */
		public static final int[] upEe = {};
		public static final int[] upFe = {};
		public static final int[] upGe = {};
		/**
		 * Twelve ColorIds values: upZ0, upB1, lowZ2, upV2, lowC5, upC5, upE5 to upH5 (four
		 * consecutive values), upB6 and lowK8.
		 */
		public static final int[] upHe = {
			2130903314, 2130903346, 2130903443, 2130903520, 2130903699,
			2130903740, 2130903742, 2130903743, 2130903744, 2130903745,
			2130903822, 2130904000
		};
		/**
		 * Holds 21 elements, and the first sixteen match lowIe exactly. The last five are upA8 to
		 * upE8 (2130904021 to 2130904025), where lowIe has upB8 to upF8, so the two arrays differ
		 * only in that final window.
		 */
		public static final int[] upUe = {
			16843551, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843770, 16843840,
			2130903314, 2130903443, 2130903697, 2130903699, 2130904000,
			2130904002, 2130904021, 2130904022, 2130904023, 2130904024,
			2130904025
		};
		/**
		 * Thirteen ColorIds values: lowZ2, lowC5 to lowE5, lowM5, lowO5 and lowP5, then lowN8 to
		 * lowP8 and lowU8 to lowW8.
		 */
		public static final int[] lowRf = {
			2130903443, 2130903699, 2130903700, 2130903701, 2130903715,
			2130903717, 2130903718, 2130904004, 2130904005, 2130904006,
			2130904015, 2130904016, 2130904017
		};
		/**
		 * Holds 75 elements. Nine lower-band values come first, then ColorIds.upB to upD, lowG0,
		 * upK0 and upL0, then lowA3 through upH3. After that come upJ3 to upZ3, skipping upI3
		 * (2130903570), and a few 4-tier names ending at upI4 (2130903667).
		 */
		public static final int[] upFf = {
			16842948, 16842996, 16842997, 16842999, 16843000,
			16843001, 16843002, 16843701, 16843702, 2130903120,
			2130903121, 2130903122, 2130903187, 2130903273, 2130903274,
			2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
			2130903541, 2130903542, 2130903543, 2130903544, 2130903545,
			2130903546, 2130903547, 2130903548, 2130903549, 2130903550,
			2130903551, 2130903552, 2130903553, 2130903554, 2130903555,
			2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
			2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
			2130903566, 2130903567, 2130903568, 2130903569, 2130903571,
			2130903572, 2130903573, 2130903574, 2130903575, 2130903576,
			2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
			2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
			2130903588, 2130903589, 2130903590, 2130903591, 2130903594,
			2130903598, 2130903654, 2130903658, 2130903663, 2130903667
		};
		/**
		 * Nine elements: five lower-band values (16842927, 16842948, and 16843046 to 16843048),
		 * then ColorIds.lowU1, lowW1, upE4 and lowW6.
		 */
		public static final int[] lowDh = {
			16842927, 16842948, 16843046, 16843047, 16843048,
			2130903339, 2130903341, 2130903659, 2130903813
		};
		/**
		 * Four lower-band values. 16842931 is the only element of continueRes, and 16842996 and
		 * 16842997 also appear in lowM3, upG5, upZ7, lowDa and upFf.
		 */
		public static final int[] lowNh = {
			16842931, 16842996, 16842997, 16843137
		};
		/**
		 * Two consecutive lower-band values, 16843436 and 16843437, which appear in no other array
		 * here.
		 */
		public static final int[] lowSh = {
			16843436, 16843437
		};
		/**
		 * Six lower-band values. All but 16843232 also appear in upCh.
		 */
		public static final int[] lowVh = {
			16842766, 16842960, 16843156, 16843230, 16843231,
			16843232
		};
		/**
		 * Holds 23 elements: thirteen lower-band values, then ColorIds.whileRes, protectedRes and
		 * transientRes from the keyword block. Those are followed by lowE, upO0, upH2, upI2,
		 * lowL5, lowV6 and lowB8.
		 */
		public static final int[] upCh = {
			16842754, 16842766, 16842960, 16843014, 16843156,
			16843230, 16843231, 16843233, 16843234, 16843235,
			16843236, 16843237, 16843375, 2130903056, 2130903076,
			2130903078, 2130903086, 2130903277, 2130903473, 2130903474,
			2130903714, 2130903811, 2130903985
		};
		/**
		 * Nine elements: lower-band 16842926 and 16843052 to 16843057, then ColorIds.upP5 and
		 * upO6.
		 */
		public static final int[] lowAi = {
			16842926, 16843052, 16843053, 16843054, 16843055,
			16843056, 16843057, 2130903760, 2130903856
		};
		/**
		 * Six consecutive values, 2130903668 to 2130903673, which are ColorIds.upJ4 to upO4.
		 */
		public static final int[] lowKi = {
			2130903668, 2130903669, 2130903670, 2130903671, 2130903672,
			2130903673
		};
		/**
		 * Ten ColorIds values: lowG, lowH, upB1, upZ4, lowB5, upC5, upS5 to upU5, and lowK8.
		 */
		public static final int[] lowRi = {
			2130903088, 2130903089, 2130903346, 2130903696, 2130903698,
			2130903740, 2130903764, 2130903765, 2130903766, 2130904000
		};
		/**
		 * Eight consecutive values, 2130903686 to 2130903693, which are ColorIds.upQ4 to upX4.
		 */
		public static final int[] upCi = {
			2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
			2130903691, 2130903692, 2130903693
		};
		/**
		 * Two ColorIds values, lowN5 (2130903716) and lowQ5 (2130903719).
		 */
		public static final int[] upLi = {
			2130903716, 2130903719
		};
		/**
		 * Holds 25 elements: nine lower-band values, then ColorIds.upF, upG, lowN6, lowM7 to
		 * lowQ7, lowV7 to lowY7, lowZ7, and upA7 to upC7. Its first four values, 16842901 to
		 * 16842904, also open lowPl.
		 */
		public static final int[] upOi = {
			16842901, 16842902, 16842903, 16842904, 16842927,
			16843087, 16843108, 16843692, 16844085, 2130903135,
			2130903136, 2130903790, 2130903925, 2130903926, 2130903927,
			2130903928, 2130903929, 2130903937, 2130903938, 2130903939,
			2130903940, 2130903942, 2130903943, 2130903944, 2130903945
		};
		/**
		 * Six ColorIds values, each from a different tier: lowI, upY0, upY2, upP4, lowA5 and
		 * lowX6.
		 */
		public static final int[] lowOj = {
			2130903092, 2130903313, 2130903528, 2130903674, 2130903697,
			2130903815
		};
		/**
		 * Two ColorIds values, lowK1 (2130903329) and upZ2 (2130903529). upNm also holds
		 * 2130903529.
		 */
		public static final int[] lowVj = {
			2130903329, 2130903529
		};
		/**
		 * Three consecutive values, 2130903899 to 2130903901, which are ColorIds.lowA7 to lowC7.
		 */
		public static final int[] lowYj = {
			2130903899, 2130903900, 2130903901
		};
		/**
		 * Two ColorIds values, lowQ0 (2130903227) and upZ6 (2130903898).
		 */
		public static final int[] upCj = {
			2130903227, 2130903898
		};
		/**
		 * Holds 19 ColorIds values: lowN, lowY1, lowZ1, upA1, lowG4, lowZ4, upC4, lowF5, lowK5,
		 * lowS5 and lowJ6. Then come upG6 to upK6, five consecutive values, and lowC8 to lowE8.
		 */
		public static final int[] upFj = {
			2130903097, 2130903343, 2130903344, 2130903345, 2130903601,
			2130903650, 2130903657, 2130903702, 2130903710, 2130903721,
			2130903786, 2130903832, 2130903833, 2130903834, 2130903835,
			2130903836, 2130903986, 2130903987, 2130903988
		};
		/**
		 * Three elements: lower-band 16843126 and 16843465, then ColorIds.lowT5. The value
		 * 16843126 also appears in upGk.
		 */
		public static final int[] upZj = {
			16843126, 16843465, 2130903722
		};
		/**
		 * A one-element array holding ColorIds.upN6 (2130903845).
		 */
		public static final int[] lowDk = {
			2130903845
		};
		/**
		 * Five elements: lower-band 16842972 and 16843551, then ColorIds.upI3, lowA5 and lowX8.
		 */
		public static final int[] lowFk = {
			16842972, 16843551, 2130903570, 2130903697, 2130904018
		};
		/**
		 * Two ColorIds values, lowV5 (2130903724) and lowY5 (2130903730).
		 */
		public static final int[] lowLk = {
			2130903724, 2130903730
		};
		/**
		 * Holds 17 elements: four lower-band values, then ColorIds.lowR0, upG0, lowL1, upB2, upJ2,
		 * upX2, upV5, upW5, lowO6, lowP6, upP6, upU6 and lowY8.
		 */
		public static final int[] lowOk = {
			16842970, 16843039, 16843296, 16843364, 2130903232,
			2130903269, 2130903330, 2130903446, 2130903475, 2130903527,
			2130903767, 2130903768, 2130903795, 2130903796, 2130903857,
			2130903866, 2130904019
		};
		/**
		 * Five elements: four lower-band values, one of them 16843126 (also in upZj), then
		 * ColorIds.upN5 (2130903755). doRes and upVl also hold upN5.
		 */
		public static final int[] upGk = {
			16842930, 16843126, 16843131, 16843362, 2130903755
		};
		/**
		 * Two elements: lower-band 16842960 and ColorIds.upM0 (2130903275). upZm also starts with
		 * upM0.
		 */
		public static final int[] upMk = {
			16842960, 2130903275
		};
		/**
		 * Holds the same six lower-band values as lowP, in its own array object. Writing to an
		 * element of one leaves the other unchanged.
		 */
		public static final int[] upPk = {
			16843036, 16843156, 16843157, 16843158, 16843532,
			16843533
		};
		/**
		 * A one-element array holding 16843161, the value that lowW and lowZ also hold.
		 */
		public static final int[] upWk = {
			16843161
		};
		/**
		 * A one-element array holding ColorIds.lowM1 (2130903331).
		 */
		public static final int[] upYk = {
			2130903331
		};
		/**
		 * Fourteen elements: lower-band 16843044, 16843045 and 16843074, then ColorIds.lowY6,
		 * upF6, upV6, upW6, upY6, upF7 to upH7, lowF8, lowG8 and lowH8.
		 */
		public static final int[] lowAl = {
			16843044, 16843045, 16843074, 2130903816, 2130903831,
			2130903867, 2130903868, 2130903870, 2130903954, 2130903955,
			2130903956, 2130903989, 2130903996, 2130903997
		};
		/**
		 * Sixteen elements: twelve lower-band values, then ColorIds.lowP2, lowX2, lowD7 and lowU7,
		 * the same four that close upW. The lower-band values include 16844165, the highest
		 * lower-band value in Res.
		 */
		public static final int[] lowPl = {
			16842901, 16842902, 16842903, 16842904, 16842906,
			16842907, 16843105, 16843106, 16843107, 16843108,
			16843692, 16844165, 2130903430, 2130903439, 2130903902,
			2130903936
		};
		/**
		 * Fourteen elements: nine lower-band values, then ColorIds.upF, upG, lowT7, lowV7 and
		 * lowW7. upF, upG, lowV7 and lowW7 also appear in upOi.
		 */
		public static final int[] upGl = {
			16842901, 16842902, 16842903, 16843087, 16843105,
			16843106, 16843107, 16843108, 16843692, 2130903135,
			2130903136, 2130903933, 2130903937, 2130903938
		};
		/**
		 * Holds 30 elements. It opens with two lower-band values, then ColorIds.upP, lowT0 and
		 * lowU0, followed by the run upP0 to upU0 that doRes also holds. Later tiers follow, and
		 * the array ends with upO7 to upV7, eight consecutive values from 2130903970 to
		 * 2130903977.
		 */
		public static final int[] upVl = {
			16842927, 16843072, 2130903161, 2130903240, 2130903241,
			2130903278, 2130903279, 2130903280, 2130903281, 2130903282,
			2130903283, 2130903620, 2130903621, 2130903652, 2130903660,
			2130903704, 2130903705, 2130903755, 2130903858, 2130903860,
			2130903861, 2130903966, 2130903970, 2130903971, 2130903972,
			2130903973, 2130903974, 2130903975, 2130903976, 2130903977
		};
		/**
		 * Twelve elements: eleven lower-band values (16843552 to 16843560, 16843770 and 16843840),
		 * then ColorIds.lowI8 (2130903998).
		 */
		public static final int[] upAm = {
			16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130903998
		};
		/**
		 * Eleven elements: lower-band 16842960, then ColorIds.lowU, upI0, upJ0, upO1, upZ2, upY4,
		 * upC5, upM6, lowJ8 and lowL8.
		 */
		public static final int[] upNm = {
			16842960, 2130903104, 2130903271, 2130903272, 2130903359,
			2130903529, 2130903694, 2130903740, 2130903839, 2130903999,
			2130904001
		};
		/**
		 * Five ColorIds values: upM0, then lowF6 to lowI6 (2130903780 to 2130903783).
		 */
		public static final int[] upZm = {
			2130903275, 2130903780, 2130903781, 2130903782, 2130903783
		};
		/**
		 * Five elements: lower-band 16842752 and 16842970, then ColorIds.lowW5, lowX5 and upD7.
		 * 16842752 is the lowest lower-band value in Res.
		 */
		public static final int[] lowFn = {
			16842752, 16842970, 2130903726, 2130903729, 2130903946
		};
		/**
		 * Three elements: lower-band 16842964, then ColorIds.lowY and lowZ (2130903114 and
		 * 2130903115).
		 */
		public static final int[] lowLn = {
			16842964, 2130903114, 2130903115
		};
		/**
		 * Three lower-band values: 16842960, then the consecutive 16842994 and 16842995. 16842994
		 * also opens lowG.
		 */
		public static final int[] lowPn = {
			16842960, 16842994, 16842995
		};
		/**
		 * Fifteen elements: lower-band 16842960, then ColorIds.ifRes and forRes from the keyword
		 * block. Those are followed by lowP0, upO1, upK2, upL2, upY4, lowC5, lowR5, upC5, lowU6,
		 * lowJ8, lowR8 and lowT8.
		 */
		public static final int[] lowTn = {
			16842960, 2130903041, 2130903042, 2130903226, 2130903359,
			2130903476, 2130903477, 2130903694, 2130903699, 2130903720,
			2130903740, 2130903803, 2130903999, 2130904008, 2130904014
		};
		/**
		 * The last field: a one-element array holding ColorIds.upH0 (2130903270), a value that
		 * upG5 also contains.
		 */
		public static final int[] upJn = {
			2130903270
		};
	}
}
