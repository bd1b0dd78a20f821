/*
 * Turns numeric error codes sent by the server into display text. It does this by looking the code
 * up in a static map from code to Android string resource ID, then resolving that ID through
 * BaseModuleApp.app. initErrorCodeMap must run before getErrorMessage gives anything useful: until
 * then the map is empty, and every lookup falls through to an empty string. Most codes have a
 * named constant, and many codes above 567 are put into the map as bare literals. A few codes
 * share one message resource, and one constant's value differs from the number in its name.
 */
package com.lorvofen.base.net.exception;

import com.lorvofen.base.BaseModuleApp;

import java.util.HashMap;
import java.util.Map;

import com.tordaza.wagas.R;

/**
 * 服务器异常返回码
 */
public class ServerExceptionCode {

    /**
     * Private constants like this one exist only to key the map in initErrorCodeMap. The public
     * ones, such as 311 below, can also be compared by other classes against a code they received.
     * Each constant's value equals the number in its name except server_error_code471; the
     * account-ban, maintenance and update codes use descriptive names instead.
     */
    private static final int server_error_code301 = 301;
    public static final int server_error_code311 = 311;
    private static final int server_error_code400 = 400;
    private static final int server_error_code405 = 405;
    // 帐号已被封停
    public static final int server_error_login_banned = 1035;
    /**
     * The 410–419 run is mapped one-to-one in initErrorCodeMap, each code to the resource carrying
     * the same number, e.g. 413 to server_error_msg_413.
     */
    private static final int server_error_code410 = 410;
    private static final int server_error_code411 = 411;
    private static final int server_error_code412 = 412;
    private static final int server_error_code413 = 413;
    private static final int server_error_code414 = 414;
    private static final int server_error_code415 = 415;
    private static final int server_error_code416 = 416;
    private static final int server_error_code417 = 417;
    private static final int server_error_code418 = 418;
    private static final int server_error_code419 = 419;

    private static final int server_error_code420 = 420;
    private static final int server_error_code421 = 421;
    private static final int server_error_code422 = 422;
    private static final int server_error_code423 = 423;
    private static final int server_error_code424 = 424;
    private static final int server_error_code425 = 425;
    /**
     * Public, like 427 on the next line, so code outside this class can test for these two values
     * directly; their messages are still looked up through the map like any other code.
     */
    public static final int server_error_code426 = 426;
    public static final int server_error_code427 = 427;
    private static final int server_error_code428 = 428;
    private static final int server_error_code429 = 429;
    private static final int server_error_code431 = 431;
    private static final int server_error_code434 = 434;
    private static final int server_error_code435 = 435;
    private static final int server_error_code436 = 436;
    private static final int server_error_code438 = 438;
    private static final int server_error_code439 = 439;
    private static final int server_error_code441 = 441;
    private static final int server_error_code442 = 442;
    private static final int server_error_code444 = 444;
    private static final int server_error_code445 = 445;
    private static final int server_error_code447 = 447;
    private static final int server_error_code449 = 449;
    /**
     * Declared out of numeric order, as is 450 below. Declaration order has no effect, because
     * only the values matter once they become keys of a HashMap.
     */
    private static final int server_error_code456 = 456;
    private static final int server_error_code451 = 451;
    /**
     * Public constant; in the map it resolves to server_error_msg_452 like its private neighbours.
     */
    public static final int server_error_code452 = 452;
    private static final int server_error_code453 = 453;
    private static final int server_error_code454 = 454;
    private static final int server_error_code450 = 450;
    private static final int server_error_code460 = 460;
    private static final int server_error_code461 = 461;
    private static final int server_error_code462 = 462;
    private static final int server_error_code463 = 463;
    private static final int server_error_code464 = 464;
    private static final int server_error_code465 = 465;
    private static final int server_error_code467 = 467;
    private static final int server_error_code469 = 469;
    private static final int server_error_code470 = 470;
    /**
     * The value is 1026, not 471. Code 1026 is therefore the key mapped to server_error_msg_1026,
     * and a server response carrying 471 finds no entry, so getErrorMessage(471) returns "".
     */
    public static final int server_error_code471 = 1026;
    private static final int server_error_code472 = 472;
    private static final int server_error_code473 = 473;
    private static final int server_error_code474 = 474;
    private static final int server_error_code475 = 475;
    private static final int server_error_code476 = 476;
    private static final int server_error_code477 = 477;
    private static final int server_error_code478 = 478;
    /**
     * Public constant, as is 487 further down; both keep the one-to-one mapping to the
     * same-numbered message resource.
     */
    public static final int server_error_code479 = 479;
    private static final int server_error_code480 = 480;
    private static final int server_error_code481 = 481;
    private static final int server_error_code482 = 482;
    private static final int server_error_code484 = 484;
    private static final int server_error_code485 = 485;
    private static final int server_error_code486 = 486;
    public static final int server_error_code487 = 487;
    private static final int server_error_code488 = 488;
    private static final int server_error_code489 = 489;
    private static final int server_error_code490 = 490;
    private static final int server_error_code491 = 491;
    private static final int server_error_code492 = 492;
    private static final int server_error_code493 = 493;
    private static final int server_error_code494 = 494;
    private static final int server_error_code495 = 495;
    private static final int server_error_code498 = 498;
    private static final int server_error_code499 = 499;
    /**
     * 504 and 505 are declared after the 49x codes and inserted among the 48x codes in
     * initErrorCodeMap. Neither position matters for HashMap lookups.
     */
    private static final int server_error_code504 = 504;
    private static final int server_error_code505 = 505;
    /**
     * Public constant; mapped to server_error_msg_506.
     */
    public static final int server_error_code506 = 506;
    private static final int server_error_code510 = 510;
    private static final int server_error_code511 = 511;
    private static final int server_error_code512 = 512;
    private static final int server_error_code513 = 513;
    private static final int server_error_code514 = 514;
    private static final int server_error_code515 = 515;
    private static final int server_error_code516 = 516;
    private static final int server_error_code517 = 517;
    private static final int server_error_code518 = 518;
    private static final int server_error_code526 = 526;
    private static final int server_error_code528 = 528;
    private static final int server_error_code530 = 530;
    private static final int server_error_code540 = 540;
    /**
     * Public constant; mapped to server_error_msg_541 with no shared text.
     */
    public static final int server_error_code541 = 541;
    private static final int server_error_code542 = 542;
    private static final int server_error_code543 = 543;
    private static final int server_error_code548 = 548;
    private static final int server_error_code549 = 549;
    private static final int server_error_code551 = 551;
    private static final int server_error_code552 = 552;
    private static final int server_error_code560 = 560;
    /**
     * Public, but its message is not its own. initErrorCodeMap maps 561 to server_error_msg_549,
     * so it displays the same text as codes 549 and 563.
     */
    public static final int server_error_code561 = 561;
    private static final int server_error_code562 = 562;
    private static final int server_error_code563 = 563;
    private static final int server_error_code564 = 564;
    private static final int server_error_code565 = 565;
    private static final int server_error_code566 = 566;
    private static final int server_error_code567 = 567;
    /**
     * Last named numeric constant. Other codes in the 56x–801 range that reach the map are written
     * as literals in initErrorCodeMap.
     */
    public static final int server_error_code582 = 582;

    //游戏维护中 
    public static final int server_error_in_maintenance = 1037;
    //游戏需要升级
    public static final int server_error_need_to_update = 1036;

    // 服务器错误码 -> 字符串资源ID
    private static Map<Integer, Integer> errorCodeMap = new HashMap<>();

    /**
     * 获取内部错误对应的错误信息
     * 
     * @param errorCode 内部错误码
     * @return 服务器异常提示
     */
    public static String getErrorMessage(int errorCode) {
        // The int is autoboxed to an Integer key. get returns null both for a code that was never
        // put and for any code while the map is still empty before initErrorCodeMap has run.
        Integer stringCode = errorCodeMap.get(errorCode);
        // Only a found resource ID is resolved to text. For example, code 410 yields the string
        // behind R.string.server_error_msg_410.
        if (stringCode != null) { return getString(stringCode); }
        // An unknown or not-yet-mapped code produces an empty string rather than null or an
        // exception, so the caller receives a non-null String in every case.
        return "";
    }

    /**
     * Delegates to the getString of the static BaseModuleApp.app, so that field must already be
     * set when this runs. Passing an ID that is not a real string resource fails inside that call,
     * not here.
     */
    public static String getString(int resID) {
        return BaseModuleApp.app.getString(resID);
    }

    /**
     * Fills errorCodeMap and must be called before getErrorMessage. The map is a static field, so
     * one call serves every later lookup for the life of the process, and a later call rebuilds
     * the same content.
     */
    public static void initErrorCodeMap() {
        // Clearing first means the map holds exactly the entries below after each call, with
        // nothing left over from an earlier fill.
        errorCodeMap.clear();
        errorCodeMap.put(server_error_code301, (R.string.server_error_msg_301));
        errorCodeMap.put(server_error_code311, (R.string.server_error_msg_311));
        errorCodeMap.put(server_error_code400, (R.string.server_error_msg_400));
        errorCodeMap.put(server_error_code405, (R.string.server_error_msg_405));
        // The account-ban code 1035 keys its own resource, server_error_msg_1035, among the
        // three-digit codes; insertion order has no effect on lookup.
        errorCodeMap.put(server_error_login_banned, (R.string.server_error_msg_1035));
        errorCodeMap.put(server_error_code410, (R.string.server_error_msg_410));
        errorCodeMap.put(server_error_code411, (R.string.server_error_msg_411));
        errorCodeMap.put(server_error_code412, (R.string.server_error_msg_412));
        errorCodeMap.put(server_error_code413, (R.string.server_error_msg_413));
        errorCodeMap.put(server_error_code414, (R.string.server_error_msg_414));
        errorCodeMap.put(server_error_code415, (R.string.server_error_msg_415));
        errorCodeMap.put(server_error_code416, (R.string.server_error_msg_416));
        errorCodeMap.put(server_error_code417, (R.string.server_error_msg_417));
        errorCodeMap.put(server_error_code418, (R.string.server_error_msg_418));
        errorCodeMap.put(server_error_code419, (R.string.server_error_msg_419));
        errorCodeMap.put(server_error_code420, (R.string.server_error_msg_420));
        errorCodeMap.put(server_error_code421, (R.string.server_error_msg_421));
        errorCodeMap.put(server_error_code422, (R.string.server_error_msg_422));
        errorCodeMap.put(server_error_code423, (R.string.server_error_msg_423));
        errorCodeMap.put(server_error_code424, (R.string.server_error_msg_424));
        errorCodeMap.put(server_error_code425, (R.string.server_error_msg_425));
        errorCodeMap.put(server_error_code426, (R.string.server_error_msg_426));
        errorCodeMap.put(server_error_code427, (R.string.server_error_msg_427));
        errorCodeMap.put(server_error_code428, (R.string.server_error_msg_428));
        errorCodeMap.put(server_error_code429, (R.string.server_error_msg_429));
        errorCodeMap.put(server_error_code431, (R.string.server_error_msg_431));
        errorCodeMap.put(server_error_code434, (R.string.server_error_msg_434));
        errorCodeMap.put(server_error_code435, (R.string.server_error_msg_435));
        errorCodeMap.put(server_error_code436, (R.string.server_error_msg_436));
        errorCodeMap.put(server_error_code438, (R.string.server_error_msg_438));
        errorCodeMap.put(server_error_code439, (R.string.server_error_msg_439));
        errorCodeMap.put(server_error_code441, (R.string.server_error_msg_441));
        errorCodeMap.put(server_error_code442, (R.string.server_error_msg_442));
        errorCodeMap.put(server_error_code444, (R.string.server_error_msg_444));
        errorCodeMap.put(server_error_code445, (R.string.server_error_msg_445));
        errorCodeMap.put(server_error_code447, (R.string.server_error_msg_447));
        errorCodeMap.put(server_error_code449, (R.string.server_error_msg_449));
        errorCodeMap.put(server_error_code456, (R.string.server_error_msg_456));
        errorCodeMap.put(server_error_code451, (R.string.server_error_msg_451));
        errorCodeMap.put(server_error_code452, (R.string.server_error_msg_452));
        errorCodeMap.put(server_error_code453, (R.string.server_error_msg_453));
        errorCodeMap.put(server_error_code454, (R.string.server_error_msg_454));
        errorCodeMap.put(server_error_code450, (R.string.server_error_msg_450));
        errorCodeMap.put(server_error_code460, (R.string.server_error_msg_460));
        errorCodeMap.put(server_error_code461, (R.string.server_error_msg_461));
        errorCodeMap.put(server_error_code462, (R.string.server_error_msg_462));
        errorCodeMap.put(server_error_code463, (R.string.server_error_msg_463));
        errorCodeMap.put(server_error_code464, (R.string.server_error_msg_464));
        errorCodeMap.put(server_error_code465, (R.string.server_error_msg_465));
        errorCodeMap.put(server_error_code467, (R.string.server_error_msg_467));
        errorCodeMap.put(server_error_code469, (R.string.server_error_msg_469));
        errorCodeMap.put(server_error_code470, (R.string.server_error_msg_470));
        // The key here is the constant's value, 1026, paired with server_error_msg_1026.
        // Numerically it matches the resource name even though the constant's name says 471.
        errorCodeMap.put(server_error_code471, (R.string.server_error_msg_1026));
        errorCodeMap.put(server_error_code472, (R.string.server_error_msg_472));
        errorCodeMap.put(server_error_code473, (R.string.server_error_msg_473));
        errorCodeMap.put(server_error_code474, (R.string.server_error_msg_474));
        errorCodeMap.put(server_error_code475, (R.string.server_error_msg_475));
        errorCodeMap.put(server_error_code476, (R.string.server_error_msg_476));
        errorCodeMap.put(server_error_code477, (R.string.server_error_msg_477));
        errorCodeMap.put(server_error_code478, (R.string.server_error_msg_478));
        errorCodeMap.put(server_error_code479, (R.string.server_error_msg_479));
        errorCodeMap.put(server_error_code480, (R.string.server_error_msg_480));
        errorCodeMap.put(server_error_code481, (R.string.server_error_msg_481));
        errorCodeMap.put(server_error_code482, (R.string.server_error_msg_482));
        // Inserted between 482 and 484 instead of after 499. HashMap keeps no order, so
        // getErrorMessage(504) resolves server_error_msg_504 wherever this line sits.
        errorCodeMap.put(server_error_code504, (R.string.server_error_msg_504));
        errorCodeMap.put(server_error_code505, (R.string.server_error_msg_505));
        errorCodeMap.put(server_error_code484, (R.string.server_error_msg_484));
        errorCodeMap.put(server_error_code485, (R.string.server_error_msg_485));
        errorCodeMap.put(server_error_code486, (R.string.server_error_msg_486));
        errorCodeMap.put(server_error_code487, (R.string.server_error_msg_487));
        errorCodeMap.put(server_error_code488, (R.string.server_error_msg_488));
        errorCodeMap.put(server_error_code489, (R.string.server_error_msg_489));
        errorCodeMap.put(server_error_code490, (R.string.server_error_msg_490));
        errorCodeMap.put(server_error_code491, (R.string.server_error_msg_491));
        errorCodeMap.put(server_error_code492, (R.string.server_error_msg_492));
        errorCodeMap.put(server_error_code493, (R.string.server_error_msg_493));
        errorCodeMap.put(server_error_code494, (R.string.server_error_msg_494));
        errorCodeMap.put(server_error_code495, (R.string.server_error_msg_495));
        // 498 keys its own message, and code 560 below reuses this same resource.
        errorCodeMap.put(server_error_code498, (R.string.server_error_msg_498));
        errorCodeMap.put(server_error_code499, (R.string.server_error_msg_499));
        // 506, a public constant, is placed here out of numeric order; like every put, its
        // position only matters if a key were repeated, and none of these keys repeat.
        errorCodeMap.put(server_error_code506, (R.string.server_error_msg_506));
        errorCodeMap.put(server_error_code510, (R.string.server_error_msg_510));
        errorCodeMap.put(server_error_code511, (R.string.server_error_msg_511));
        errorCodeMap.put(server_error_code512, (R.string.server_error_msg_512));
        errorCodeMap.put(server_error_code513, (R.string.server_error_msg_513));
        errorCodeMap.put(server_error_code514, (R.string.server_error_msg_514));
        errorCodeMap.put(server_error_code515, (R.string.server_error_msg_515));
        errorCodeMap.put(server_error_code516, (R.string.server_error_msg_516));
        errorCodeMap.put(server_error_code517, (R.string.server_error_msg_517));
        errorCodeMap.put(server_error_code518, (R.string.server_error_msg_518));
        errorCodeMap.put(server_error_code526, (R.string.server_error_msg_526));
        errorCodeMap.put(server_error_code528, (R.string.server_error_msg_528));
        errorCodeMap.put(server_error_code530, (R.string.server_error_msg_530));
        errorCodeMap.put(server_error_code540, (R.string.server_error_msg_540));
        errorCodeMap.put(server_error_code541, (R.string.server_error_msg_541));
        errorCodeMap.put(server_error_code542, (R.string.server_error_msg_542));
        errorCodeMap.put(server_error_code543, (R.string.server_error_msg_543));
        errorCodeMap.put(server_error_code548, (R.string.server_error_msg_548));
        // 549's resource is also the target for codes 561 and 563 below, so editing
        // server_error_msg_549 changes the text shown for all three codes.
        errorCodeMap.put(server_error_code549, (R.string.server_error_msg_549));
        errorCodeMap.put(server_error_code551, (R.string.server_error_msg_551));
        errorCodeMap.put(server_error_code552, (R.string.server_error_msg_552));
        // 560 has no resource of its own and reuses server_error_msg_498. getErrorMessage(560) and
        // getErrorMessage(498) therefore return identical text.
        errorCodeMap.put(server_error_code560, (R.string.server_error_msg_498));
        // 561 shares server_error_msg_549, the same resource used by 549 and by 563 two lines
        // below.
        errorCodeMap.put(server_error_code561, (R.string.server_error_msg_549));
        errorCodeMap.put(server_error_code562, (R.string.server_error_msg_562));
        // Third code resolving to server_error_msg_549, after 549 and 561.
        errorCodeMap.put(server_error_code563, (R.string.server_error_msg_549));
        errorCodeMap.put(server_error_code564, (R.string.server_error_msg_564));
        errorCodeMap.put(server_error_code565, (R.string.server_error_msg_565));
        errorCodeMap.put(server_error_code566, (R.string.server_error_msg_566));
        errorCodeMap.put(server_error_code567, (R.string.server_error_msg_567));
        // From here the keys are int literals autoboxed to Integer, which work the same as the
        // named constants above. A new code can be added with a single put, without declaring a
        // constant.
        errorCodeMap.put(568, (R.string.server_error_msg_568));
        errorCodeMap.put(570, (R.string.server_error_msg_570));
        errorCodeMap.put(571, (R.string.server_error_msg_571));
        errorCodeMap.put(572, (R.string.server_error_msg_572));
        errorCodeMap.put(573, (R.string.server_error_msg_573));
        errorCodeMap.put(574, (R.string.server_error_msg_574));
        errorCodeMap.put(575, (R.string.server_error_msg_575));
        errorCodeMap.put(576, (R.string.server_error_msg_576));
        errorCodeMap.put(577, (R.string.server_error_msg_577));
        errorCodeMap.put(578, (R.string.server_error_msg_578));
        errorCodeMap.put(579, (R.string.server_error_msg_579));
        // 580 is skipped between 579 and 581, as are 584, 594, 596, 599 and others further on.
        // getErrorMessage on any skipped code returns "".
        errorCodeMap.put(581, (R.string.server_error_msg_581));
        // The one named constant among the literal keys here; since it is public, code outside
        // this class can refer to 582 by name, while its message still comes from this entry.
        errorCodeMap.put(server_error_code582, (R.string.server_error_msg_582));
        errorCodeMap.put(583, (R.string.server_error_msg_583));
        errorCodeMap.put(585, (R.string.server_error_msg_585));
        errorCodeMap.put(586, (R.string.server_error_msg_586));
        errorCodeMap.put(587, (R.string.server_error_msg_587));
        errorCodeMap.put(588, (R.string.server_error_msg_588));
        errorCodeMap.put(589, (R.string.server_error_msg_589));
        errorCodeMap.put(590, (R.string.server_error_msg_590));
        errorCodeMap.put(591, (R.string.server_error_msg_591));
        errorCodeMap.put(592, (R.string.server_error_msg_592));
        errorCodeMap.put(593, (R.string.server_error_msg_593));
        errorCodeMap.put(595, (R.string.server_error_msg_595));
        errorCodeMap.put(597, (R.string.server_error_msg_597));
        errorCodeMap.put(598, (R.string.server_error_msg_598));
        // 600–619 are sparse: only 600, 602, 603, 605, 616, 617 and 619 get messages, each from
        // the resource with the matching number.
        errorCodeMap.put(600, (R.string.server_error_msg_600));
        errorCodeMap.put(602, (R.string.server_error_msg_602));
        errorCodeMap.put(603, (R.string.server_error_msg_603));
        errorCodeMap.put(605, (R.string.server_error_msg_605));
        errorCodeMap.put(616, (R.string.server_error_msg_616));
        errorCodeMap.put(617, (R.string.server_error_msg_617));
        errorCodeMap.put(619, (R.string.server_error_msg_619));
        // Highest mapped code. Only the codes put in this method resolve to text; every other
        // value, including the maintenance code 1037 and the update code 1036, returns an empty
        // string from getErrorMessage.
        errorCodeMap.put(801, (R.string.server_error_msg_801));
    }

}
