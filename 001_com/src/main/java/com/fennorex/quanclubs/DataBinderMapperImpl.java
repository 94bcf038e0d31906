package com.fennorex.quanclubs;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Declares the layout ID constants and the lookup table that map generated layout
 * identifiers for the data binder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
   * stays free as the "not registered" result. Every constant here must stay nonzero.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Values run in steps of one with no gaps, and the names are in alphabetical order. Adding a
   * layout in the middle shifts every later value up by one; adding one at the end takes the next
   * free number, 282.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  /**
   * These constants are private, so renumbering them affects only this class. Within it, each
   * value must stay unique, because it is the identifier a layout is stored and found under.
   */
  private static final int LAYOUT_ACTIVITYADVERTISING = 3;

  private static final int LAYOUT_ACTIVITYADVERTISINGWEB = 4;

  private static final int LAYOUT_ACTIVITYAMENDNAME = 5;

  private static final int LAYOUT_ACTIVITYAMENDPASSWORDONE = 6;

  private static final int LAYOUT_ACTIVITYAMENDPASSWORDTWO = 7;

  private static final int LAYOUT_ACTIVITYAMENDPHONEONE = 8;

  private static final int LAYOUT_ACTIVITYAMENDPHONETHREE = 9;

  private static final int LAYOUT_ACTIVITYAMENDPHONETWO = 10;

  private static final int LAYOUT_ACTIVITYAPPLYMMDS = 11;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 12;

  private static final int LAYOUT_ACTIVITYAUDIOVIDEOPLAYER = 13;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 14;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONONE = 15;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONTWO = 16;

  private static final int LAYOUT_ACTIVITYBEGINNERDETAILS = 17;

  private static final int LAYOUT_ACTIVITYBEGINNERGUIDANCE = 18;

  private static final int LAYOUT_ACTIVITYBEGINNERQUESTIONS = 19;

  private static final int LAYOUT_ACTIVITYBONUSCHECKING = 20;

  private static final int LAYOUT_ACTIVITYBUYBACKPROGRAM = 21;

  private static final int LAYOUT_ACTIVITYCASHBACKRECORD = 22;

  private static final int LAYOUT_ACTIVITYCHATREMIND = 23;

  private static final int LAYOUT_ACTIVITYCHATREPORTREASON = 24;

  private static final int LAYOUT_ACTIVITYCHATREPORTSEND = 25;

  private static final int LAYOUT_ACTIVITYCHATROOM = 26;

  private static final int LAYOUT_ACTIVITYCHATSHARELIST = 27;

  private static final int LAYOUT_ACTIVITYCHECKSTORE = 28;

  private static final int LAYOUT_ACTIVITYCIRCLEMAIN = 29;

  private static final int LAYOUT_ACTIVITYCOLLECT = 30;

  private static final int LAYOUT_ACTIVITYCOMMODITYEVALUATION = 31;

  private static final int LAYOUT_ACTIVITYCOMMONVOICE = 32;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 33;

  private static final int LAYOUT_ACTIVITYCOUPON = 34;

  private static final int LAYOUT_ACTIVITYCOUPONUSE = 35;

  private static final int LAYOUT_ACTIVITYCROSSBORDERGOODSCOMMIT = 36;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 37;

  private static final int LAYOUT_ACTIVITYDOCUMENTSDETAILS = 38;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 39;

  private static final int LAYOUT_ACTIVITYEQUITYOTHER = 40;

  private static final int LAYOUT_ACTIVITYEQUITYTIMES = 41;

  private static final int LAYOUT_ACTIVITYEXHIBITIONDETAIL = 42;

  private static final int LAYOUT_ACTIVITYEXHIBITIONLIST = 43;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 44;

  private static final int LAYOUT_ACTIVITYFILEREADERVIEW = 45;

  private static final int LAYOUT_ACTIVITYFILESELECT = 46;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 47;

  private static final int LAYOUT_ACTIVITYFOURPEOPLEGAME = 48;

  private static final int LAYOUT_ACTIVITYGAMERECORD = 49;

  private static final int LAYOUT_ACTIVITYGETADVANCE = 50;

  private static final int LAYOUT_ACTIVITYGETCASHRANK = 51;

  private static final int LAYOUT_ACTIVITYGETPROFIT = 52;

  private static final int LAYOUT_ACTIVITYGIVEREDPACKET = 53;

  private static final int LAYOUT_ACTIVITYGOODSSHOPPINGCART = 54;

  private static final int LAYOUT_ACTIVITYGROUPADD = 55;

  private static final int LAYOUT_ACTIVITYGROUPBUYINGINFO = 56;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 57;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 58;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSEARCH = 59;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 60;

  private static final int LAYOUT_ACTIVITYGROUPSIGNINRECORD = 61;

  private static final int LAYOUT_ACTIVITYGUIDE = 62;

  private static final int LAYOUT_ACTIVITYHOME = 63;

  private static final int LAYOUT_ACTIVITYHOMENOTICE = 64;

  private static final int LAYOUT_ACTIVITYHOMENOTICEDETAILS = 65;

  private static final int LAYOUT_ACTIVITYHOMEWELFARE = 66;

  private static final int LAYOUT_ACTIVITYIMMUTEDLIST = 67;

  private static final int LAYOUT_ACTIVITYINPUTRETURNINFORMATION = 68;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERT = 69;

  private static final int LAYOUT_ACTIVITYLIVECHATROOM = 70;

  private static final int LAYOUT_ACTIVITYLIVEGROUP = 71;

  private static final int LAYOUT_ACTIVITYLIVEPSERSONS = 72;

  private static final int LAYOUT_ACTIVITYLOGIN = 73;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 74;

  private static final int LAYOUT_ACTIVITYLOGINMESSAGE = 75;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 76;

  private static final int LAYOUT_ACTIVITYMARKETCHAT = 77;

  private static final int LAYOUT_ACTIVITYMARKETINTERACTIVE = 78;

  private static final int LAYOUT_ACTIVITYMARKETNEWS = 79;

  /**
   * The alphabetical order does not add separators between names. ACTIVITYADVERTISING (3) and
   * ACTIVITYADVERTISINGWEB (4) are neighbours only because one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYMARKETWEB = 80;

  private static final int LAYOUT_ACTIVITYMODIFYAPPLYREFUND = 81;

  private static final int LAYOUT_ACTIVITYMODIFYGROUPNAME = 82;

  private static final int LAYOUT_ACTIVITYMOMHAND = 83;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 84;

  private static final int LAYOUT_ACTIVITYMYEQUITY = 85;

  private static final int LAYOUT_ACTIVITYMYGROUPS = 86;

  private static final int LAYOUT_ACTIVITYNEGOTIATIONRECORDLIST = 87;

  private static final int LAYOUT_ACTIVITYNOTICEMESSAGEDETAIL = 88;

  private static final int LAYOUT_ACTIVITYNOTICEMESSAGELIST = 89;

  private static final int LAYOUT_ACTIVITYORDER = 90;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 91;

  private static final int LAYOUT_ACTIVITYORDERSPAST = 92;

  private static final int LAYOUT_ACTIVITYOTHERPAGE = 93;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 94;

  private static final int LAYOUT_ACTIVITYPAYMENTPASSWORDSETTING = 95;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 96;

  private static final int LAYOUT_ACTIVITYPERSONALSHARECIRCLE = 97;

  private static final int LAYOUT_ACTIVITYPOTINFO = 98;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 99;

  private static final int LAYOUT_ACTIVITYPROFITCOMPONENT = 100;

  private static final int LAYOUT_ACTIVITYPUBLICITYCIRCLE = 101;

  private static final int LAYOUT_ACTIVITYPUBLICITYDETAILS = 102;

  private static final int LAYOUT_ACTIVITYQUANPROPERTY = 103;

  private static final int LAYOUT_ACTIVITYRECEIVEREDPACKET = 104;

  private static final int LAYOUT_ACTIVITYREDPACKETRECORD = 105;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 106;

  private static final int LAYOUT_ACTIVITYREGISTER = 107;

  private static final int LAYOUT_ACTIVITYRETURNSDETAILED = 108;

  private static final int LAYOUT_ACTIVITYRIGHTSPROTECTIONDETAILS = 109;

  private static final int LAYOUT_ACTIVITYSEARCH = 110;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMODITYLIST = 111;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 112;

  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 113;

  private static final int LAYOUT_ACTIVITYSELECTLOGISTICSCOMPANY = 114;

  private static final int LAYOUT_ACTIVITYSELLBONUS = 115;

  private static final int LAYOUT_ACTIVITYSETREMARKNAME = 116;

  private static final int LAYOUT_ACTIVITYSHAREBONUS = 117;

  private static final int LAYOUT_ACTIVITYSHARECIRCLECOMMODITYRELEASE = 118;

  private static final int LAYOUT_ACTIVITYSHARECIRCLEDETAIL = 119;

  private static final int LAYOUT_ACTIVITYSHARECIRCLEIMAGETEXTRELEASE = 120;

  private static final int LAYOUT_ACTIVITYSHARECIRCLETEXTRELEASE = 121;

  private static final int LAYOUT_ACTIVITYSHARECIRCLEVIDEORELEASE = 122;

  private static final int LAYOUT_ACTIVITYSHARETOCIRCLE = 123;

  private static final int LAYOUT_ACTIVITYSHOPSELECT = 124;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARTINCLUDE = 125;

  private static final int LAYOUT_ACTIVITYSHOPPINGSETTING = 126;

  private static final int LAYOUT_ACTIVITYSHOPPINGSETTLEMENT = 127;

  private static final int LAYOUT_ACTIVITYSIGNINRECORD = 128;

  private static final int LAYOUT_ACTIVITYSMALLGAMEROUND = 129;

  private static final int LAYOUT_ACTIVITYSPLASHMANIS = 130;

  private static final int LAYOUT_ACTIVITYSPLASHTENCENT = 131;

  private static final int LAYOUT_ACTIVITYSPLASHTIMES = 132;

  private static final int LAYOUT_ACTIVITYSTOCKPOTINFO = 133;

  private static final int LAYOUT_ACTIVITYSUPPLIER = 134;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 135;

  private static final int LAYOUT_ACTIVITYTASKINTEGRAL = 136;

  private static final int LAYOUT_ACTIVITYTOCODE = 137;

  private static final int LAYOUT_ACTIVITYTOPMESSAGEDETAIL = 138;

  private static final int LAYOUT_ACTIVITYTOPMESSAGEEDIT = 139;

  private static final int LAYOUT_ACTIVITYTOPMESSAGERELEASE = 140;

  private static final int LAYOUT_ACTIVITYTRANSFERASSISTANT = 141;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 142;

  private static final int LAYOUT_ACTIVITYTWOPEOPLEGAME = 143;

  private static final int LAYOUT_ACTIVITYVIDEOALBUM = 144;

  private static final int LAYOUT_ACTIVITYVIDEOCAMERA = 145;

  private static final int LAYOUT_ACTIVITYVIEWMESSAGERECORD = 146;

  private static final int LAYOUT_ACTIVITYVIEWMORELIST = 147;

  private static final int LAYOUT_ACTIVITYVIEWPERSONAL = 148;

  private static final int LAYOUT_ACTIVITYVIEWVIDEO = 149;

  private static final int LAYOUT_ACTIVITYWAITEVALUATION = 150;

  private static final int LAYOUT_ACTIVITYWALLET = 151;

  private static final int LAYOUT_ACTIVITYWELFARE = 152;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 153;

  private static final int LAYOUT_ACTIVITYWITHDRAWBANK = 154;

  private static final int LAYOUT_ACTIVITYWITHDRAWWX = 155;

  private static final int LAYOUT_ACTIVITYWITHDRAWZFB = 156;

  private static final int LAYOUT_ACTIVITYWITHDRAWING = 157;

  private static final int LAYOUT_ACTIVITYZJADREWARDVIDEO = 158;

  /**
   * This closes the ACTIVITY range: values 1 to 159, which is 159 constants.
   */
  private static final int LAYOUT_ACTIVITYZJSPLASH = 159;

  /**
   * The ALERT range starts here and runs from 160 to 221, which is 62 constants.
   */
  private static final int LAYOUT_ALERTADVERTISING = 160;

  private static final int LAYOUT_ALERTBOTTOM = 161;

  private static final int LAYOUT_ALERTBOTTOMCOMMON = 162;

  private static final int LAYOUT_ALERTBOTTOMSHARE = 163;

  private static final int LAYOUT_ALERTCANCELLATION = 164;

  private static final int LAYOUT_ALERTCHATFUNCTIONMENU = 165;

  private static final int LAYOUT_ALERTCHATSHARE = 166;

  private static final int LAYOUT_ALERTCIRCLELIVE = 167;

  private static final int LAYOUT_ALERTCOMMAND = 168;

  private static final int LAYOUT_ALERTCOMMENTREPLY = 169;

  private static final int LAYOUT_ALERTCOMMODITYSHARE = 170;

  private static final int LAYOUT_ALERTCOMMONVIEW = 171;

  private static final int LAYOUT_ALERTCOUPONAPPLYVIEW = 172;

  private static final int LAYOUT_ALERTCOUPONVIEW = 173;

  private static final int LAYOUT_ALERTCROSSBORDERENSURE = 174;

  private static final int LAYOUT_ALERTCUSTOMER = 175;

  private static final int LAYOUT_ALERTDELIVERY = 176;

  private static final int LAYOUT_ALERTDOWNLOADAPK = 177;

  private static final int LAYOUT_ALERTFORAPPLYREFUND = 178;

  private static final int LAYOUT_ALERTGOODSSELECT = 179;

  private static final int LAYOUT_ALERTGROUP = 180;

  private static final int LAYOUT_ALERTGROUPSHAREDIALOG = 181;

  private static final int LAYOUT_ALERTIMAGEDETAIL = 182;

  private static final int LAYOUT_ALERTJOINCIRCLE = 183;

  private static final int LAYOUT_ALERTLIVECONFIRM = 184;

  private static final int LAYOUT_ALERTLOADCONTRACT = 185;

  private static final int LAYOUT_ALERTLONGTEXTVIEW = 186;

  private static final int LAYOUT_ALERTLONGVIEW = 187;

  private static final int LAYOUT_ALERTMAPSEARCHDIALOG = 188;

  private static final int LAYOUT_ALERTMARKETBOTTOM = 189;

  private static final int LAYOUT_ALERTMARKETCLOSEDEAL = 190;

  private static final int LAYOUT_ALERTMARKETCONFIRM = 191;

  private static final int LAYOUT_ALERTMARKETORDER = 192;

  private static final int LAYOUT_ALERTMARKETSHARE = 193;

  private static final int LAYOUT_ALERTMESSAGERECORD = 194;

  private static final int LAYOUT_ALERTMODIFYCARTNUM = 195;

  private static final int LAYOUT_ALERTPARTNER = 196;

  private static final int LAYOUT_ALERTPAYMENTPWDINPUT = 197;

  private static final int LAYOUT_ALERTPOP = 198;

  private static final int LAYOUT_ALERTPRIVACYAGREEMENT = 199;

  private static final int LAYOUT_ALERTPRODUCTTAGS = 200;

  private static final int LAYOUT_ALERTQRCODEINVITATION = 201;

  private static final int LAYOUT_ALERTREDPACKETS = 202;

  private static final int LAYOUT_ALERTREFUNDREASON = 203;

  private static final int LAYOUT_ALERTREFUNDTYPE = 204;

  private static final int LAYOUT_ALERTREPLYBOTTOM = 205;

  private static final int LAYOUT_ALERTSELECTSHARECOMMONDITY = 206;

  private static final int LAYOUT_ALERTSETFONTSIZE = 207;

  private static final int LAYOUT_ALERTSHARECOMMODITY = 208;

  private static final int LAYOUT_ALERTSHAREINVITEFRIENDS = 209;

  private static final int LAYOUT_ALERTSHAREMARKET = 210;

  private static final int LAYOUT_ALERTSHAREPRODUCTVIEW = 211;

  private static final int LAYOUT_ALERTSHOPPINGSHOW = 212;

  private static final int LAYOUT_ALERTSIGN = 213;

  private static final int LAYOUT_ALERTSMALLGAME = 214;

  private static final int LAYOUT_ALERTSPECIFICATION = 215;

  private static final int LAYOUT_ALERTTOCODE = 216;

  private static final int LAYOUT_ALERTTOPNOTICE = 217;

  private static final int LAYOUT_ALERTTOPREMIND = 218;

  private static final int LAYOUT_ALERTUPDATEAPP = 219;

  private static final int LAYOUT_ALERTVIEWREPLY = 220;

  private static final int LAYOUT_ALERTWEBVIEW = 221;

  /**
   * From here on the prefixes are smaller groups (CENTER, COMMON, DIALOG, FOOTER, FRAGMENT, HEAD,
   * HEADER, INCLUDE, ITEM, POPUP). Each group still sits in one block because of the alphabetical
   * order.
   */
  private static final int LAYOUT_CENTERTASK = 222;

  private static final int LAYOUT_COMMONTITLELAYOUT = 223;

  private static final int LAYOUT_DIALOGALERTGROUPSPEC = 224;

  private static final int LAYOUT_FOOTERORDERDETAIL = 225;

  private static final int LAYOUT_FOOTERSHOPPINGSETTLEMENT = 226;

  /**
   * The FRAGMENT group spans 227 to 251, which is 25 constants.
   */
  private static final int LAYOUT_FRAGMENTBROWSE = 227;

  private static final int LAYOUT_FRAGMENTCIRCLELIVE = 228;

  private static final int LAYOUT_FRAGMENTCIRCLEMESSAGE = 229;

  private static final int LAYOUT_FRAGMENTCIRCLEQUANCLUBS = 230;

  private static final int LAYOUT_FRAGMENTCITY = 231;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 232;

  private static final int LAYOUT_FRAGMENTCOUNTY = 233;

  private static final int LAYOUT_FRAGMENTCOUPON = 234;

  private static final int LAYOUT_FRAGMENTGETADVANCE = 235;

  private static final int LAYOUT_FRAGMENTHOME = 236;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 237;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 238;

  private static final int LAYOUT_FRAGMENTLOGISTICS = 239;

  private static final int LAYOUT_FRAGMENTMARKETHOME = 240;

  private static final int LAYOUT_FRAGMENTMARKETSHARE = 241;

  private static final int LAYOUT_FRAGMENTMINE = 242;

  private static final int LAYOUT_FRAGMENTPROVINCE = 243;

  private static final int LAYOUT_FRAGMENTPUBLICITYCIRCLE = 244;

  private static final int LAYOUT_FRAGMENTSHARECIRCLE = 245;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 246;

  private static final int LAYOUT_FRAGMENTSTORESHARE = 247;

  private static final int LAYOUT_FRAGMENTTASKEARNINGS = 248;

  private static final int LAYOUT_FRAGMENTWAITADVANCE = 249;

  private static final int LAYOUT_FRAGMENTWELFAREEQUITY = 250;

  private static final int LAYOUT_FRAGMENTWELFAREPUBLICITY = 251;

  /**
   * HEAD (252 to 265) sorts before HEADER (266 to 273) because the shorter name is a prefix of the
   * longer. The two groups stay separate, and the rule from the ACTIVITYADVERTISING pair applies
   * here too.
   */
  private static final int LAYOUT_HEADBEGINNERQUESTIONS = 252;

  private static final int LAYOUT_HEADCASHBACKRECORD = 253;

  private static final int LAYOUT_HEADEQUITY = 254;

  private static final int LAYOUT_HEADEQUITYOTHER = 255;

  private static final int LAYOUT_HEADHOME = 256;

  private static final int LAYOUT_HEADHOMEMAIN = 257;

  private static final int LAYOUT_HEADHOMESPACE = 258;

  private static final int LAYOUT_HEADINTEGRAL = 259;

  private static final int LAYOUT_HEADLOGISTICS = 260;

  private static final int LAYOUT_HEADMARKETNEWS = 261;

  private static final int LAYOUT_HEADOTHERPAGE = 262;

  private static final int LAYOUT_HEADPUBLICITYDETAILS = 263;

  private static final int LAYOUT_HEADREPLY = 264;

  private static final int LAYOUT_HEADSHAREBONUS = 265;

  private static final int LAYOUT_HEADERCHATREMIND = 266;

  private static final int LAYOUT_HEADERGAMERECORD = 267;

  private static final int LAYOUT_HEADERORDERDETAIL = 268;

  private static final int LAYOUT_HEADERSHARECIRCLE = 269;

  private static final int LAYOUT_HEADERSHARECIRCLEDETAIL = 270;

  /**
   * The name is kept exactly as the layout constant is spelled. Its digits are part of the name,
   * not a separate value.
   */
  private static final int LAYOUT_HEADERTOPF8F8F820PX = 271;

  private static final int LAYOUT_HEADERTOPMESSAGEDETAIL = 272;

  private static final int LAYOUT_HEADERVIEWREPLY = 273;

  private static final int LAYOUT_INCLUDEMARKETTITLE = 274;

  private static final int LAYOUT_INCLUDETASKINTEGRAL = 275;

  private static final int LAYOUT_ITEMCIRCLEQUANCLUBSHEADER = 276;

  private static final int LAYOUT_ITEMHEADERGAMERECORD = 277;

  private static final int LAYOUT_ITEMSPECIFICATIONHEADER = 278;

  private static final int LAYOUT_ITEMSTOCKPOTINFOADAPTERHEADER = 279;

  /**
   * POPUP constants close the list. The last value, 281, equals the total number of constants,
   * because numbering starts at 1 and has no gaps.
   */
  private static final int LAYOUT_POPUPBRAND = 280;

  private static final int LAYOUT_POPUPCLASSIFICATION = 281;

  /**
   * The initial capacity of 281 equals the number of layout constants, so one entry per layout
   * fits without the backing arrays being reallocated. The capacity is only a sizing hint:
   * SparseIntArray grows when more keys are put, so a smaller number costs a copy, not a lost
   * entry. If a constant is added, raise this to the new highest value to keep the one-allocation
   * size. Keys are kept sorted and found by binary search, so a lookup over 281 keys takes about 9
   * comparisons (2^9 = 512). The field is static and final, so every instance shares the one
   * table, and the reference is set once during class initialization. SparseIntArray itself is not
   * synchronized, so any put after class initialization needs outside locking if other threads
   * read at the same time.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

}
