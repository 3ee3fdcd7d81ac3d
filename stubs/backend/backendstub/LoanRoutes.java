// Part of the backend stand-in (see BackendServer): LoanService (home data, choice and fee detail,
// loan apply, notices, phone recycling post) and CommonService (protocol, H5 and remark lists),
// the dictionaries, and the pages and images the replies point at.
package backendstub;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static backendstub.BackendServer.route;
import static backendstub.Reply.obj;

final class LoanRoutes {
    private static final LocalDateTime SEEDED = LocalDateTime.now();

    private LoanRoutes() {
    }

    static void register() {
        route("POST", "borrow/queryIndex.htm", LoanRoutes::queryIndex);
        route("POST", "borrow/findIndex.htm", LoanRoutes::findIndex);
        route("POST", "borrow/getMoney.htm", LoanRoutes::getMoney);
        route("POST", "borrow/choice.htm", LoanRoutes::choice);
        route("POST", "borrow/repayDetail.htm", LoanRoutes::repayDetail);
        route("POST", "borrow/listIndex.htm", LoanRoutes::notices);
        route("POST", "borrow/listIndexWithPhone.htm", LoanRoutes::noticesWithPhone);
        route("POST", "act/borrow/save.htm", LoanRoutes::save);
        route("POST", "act/post/payment/postInfo.htm", LoanRoutes::postInfo);
        route("POST", "act/post/payment/postSubmit.htm", LoanRoutes::postSubmit);
        route("POST", "act/loancity/checkcode.htm", LoanRoutes::checkCode);
        route("POST", "user/phone/check.htm", LoanRoutes::phoneSave);
        route("GET", "remark/list.htm", r -> Reply.list(records(State.REMARKS)));
        route("GET", "protocol/list.htm", LoanRoutes::protocols);
        route("GET", "h5/list.htm", r -> Reply.list(records(State.H5)));
        route("GET", "act/dict/list.htm", LoanRoutes::dictionary);
        route("GET", "h5/*", LoanRoutes::h5Page);
        route("GET", "img/*", LoanRoutes::image);
        route("POST", "img/*", LoanRoutes::image);
    }

    /**
     * CommonRec {code, name, value} for each seeded row.
     */
    private static List<Map<String, Object>> records(String[][] rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : rows) {
            list.add(obj("code", row[0], "name", row[1], "value", row[2]));
        }
        return list;
    }

    /**
     * The protocol links; the partner's (protocol_first_bank), which the app opens as it is, is
     * a whole address of a page this server serves.
     */
    private static Object protocols(Request r) {
        List<Map<String, Object>> list = records(State.PROTOCOLS);
        for (Map<String, Object> row : list) {
            if ("protocol_first_bank".equals(row.get("code"))) {
                row.put("value", r.baseUrl + row.get("value"));
            }
        }
        return Reply.list(list);
    }

    /**
     * HomeInfoRec: credit, state of the latest borrow, verifications, banners and reviews. Without
     * a login: the starting credit and no verification done. againBorrowRefuse holds for
     * REFUSE_DAYS after a refused application, and sends the user to the partner's page.
     */
    private static Object queryIndex(Request r) {
        State.User user = r.user;
        List<Map<String, Object>> banners = new ArrayList<>();
        for (String[] banner : State.BANNERS) {
            banners.add(obj("bannerUrl", r.baseUrl + "img/" + banner[0],
                    "landPage", banner[1].isEmpty() ? "" : r.baseUrl + banner[1]));
        }
        Map<String, Object> home = obj(
                "maxCredit", State.money(user == null ? State.START_CREDIT : user.credit),
                "qualified", user != null && r.state.qualified(user),
                "iSpwd", user != null && user.tradePwd != null,
                "againBorrowRefuse", user != null && user.refusedAt != null
                        && LocalDateTime.now().isBefore(user.refusedAt.plusDays(State.REFUSE_DAYS)),
                "h5RedirectUrl", r.baseUrl + "h5/first_bank.html",
                "banners", banners,
                "evaluates", State.REVIEWS,
                "authsInfo", r.state.authsInfo(user));
        State.Borrow borrow = user == null ? null : r.state.latestBorrow(user);
        if (borrow != null) {
            LocalDate today = LocalDate.now();
            home.put("borrowState", borrow.state(today));
            if (borrow.isOpen()) {
                home.put("repayTime", State.date(borrow.repayDate));
                home.put("borrow", obj("id", borrow.id, "realAmount", State.money(borrow.fees.realAmount)));
            }
        }
        return home;
    }

    /**
     * HomeRec: what can be borrowed now.
     */
    private static Object findIndex(Request r) {
        State.User user = r.user;
        State.Borrow borrow = user == null ? null : r.state.latestBorrow(user);
        return obj("maxCredit", State.money(user == null ? State.START_CREDIT : user.credit),
                "timeLimit", String.valueOf(State.BORROW_DAYS),
                "qualified", user != null && r.state.qualified(user),
                "borrowState", borrow == null ? null : borrow.state(LocalDate.now()));
    }

    /**
     * LoanBuyRec: the user's credit as the amount, with its fees and the bound card.
     */
    private static Object getMoney(Request r) {
        State.User user = r.needUser();
        if (user.bankCard == null) {
            throw Reply.refuse("请先绑定银行卡");
        }
        State.Fees fees = new State.Fees(user.credit, State.BORROW_DAYS);
        return obj("amount", State.money(fees.amount), "penaltyAmount", State.money(fees.breach),
                "repayAmount", State.money(fees.repayAmount), "borrowDay", String.valueOf(fees.days),
                "pwd", user.tradePwd != null,
                "bankCard", obj("id", Long.valueOf(user.bankCard.get("id")), "bank", user.bankCard.get("bank"),
                        "cardNo", user.bankCard.get("cardNo")));
    }

    private static State.Fees fees(Request r) {
        return new State.Fees(State.parseMoney(r.param("amount"), "借款金额有误"), State.parseDays(r.param("timeLimit")));
    }

    /**
     * HomeChoiceRec {realAmount, timeLimit, feeDetail (HomeFeeDetailRec)}.
     */
    private static Object choice(Request r) {
        State.Fees fees = fees(r);
        return obj("realAmount", State.money(fees.realAmount), "timeLimit", String.valueOf(fees.days),
                "feeDetail", feeDetail(fees));
    }

    static Map<String, Object> feeDetail(State.Fees fees) {
        return obj("timeLimit", String.valueOf(fees.days), "totalMoney", State.money(fees.realAmount),
                "infoAuthFee", State.money(fees.infoAuthFee), "interest", State.money(fees.interest),
                "serviceFee", State.money(fees.serviceFee),
                "info_auth_fee", (int) Math.round(fees.infoAuthFee), "agreement_fee", 0,
                "plat_fee", (int) Math.round(fees.serviceFee), "identity_fee", 0);
    }

    /**
     * HomeRepayDeatilRec: what a borrow of amount over timeLimit days pays out and costs.
     */
    private static Object repayDetail(Request r) {
        State.Fees fees = fees(r);
        return obj("amount", State.money(fees.amount), "timeLimit", String.valueOf(fees.days),
                "realAmount", State.money(fees.realAmount), "fee", State.money(fees.fee),
                "interest", State.money(fees.interest), "repayAmount", State.money(fees.repayAmount),
                "repayTime", State.date(LocalDate.now().plusDays(fees.days)));
    }

    /**
     * NoticeRec {id, title, content, createTime}.
     */
    private static Object notices(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < State.NOTICES.length; i++) {
            list.add(obj("id", i + 1, "title", State.NOTICES[i][0], "content", State.NOTICES[i][1],
                    "createTime", State.time(SEEDED)));
        }
        return Reply.list(list);
    }

    /**
     * HomeNotifiy {phone, amount, content, createTime}: the latest borrows paid out.
     */
    private static Object noticesWithPhone(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = r.state.borrows.size() - 1; i >= 0 && list.size() < 20; i--) {
            State.Borrow borrow = r.state.borrows.get(i);
            String phone = State.mask(r.state.users.get(borrow.userId).phone);
            list.add(obj("phone", phone, "amount", State.money(borrow.fees.realAmount),
                    "content", phone + " 成功领款" + State.money(borrow.fees.realAmount) + "元",
                    "createTime", State.time(borrow.createTime)));
        }
        return Reply.list(list);
    }

    /**
     * LoanSub: a wrong pay password gives 401; unfinished verifications give auth false. Otherwise
     * the review reads the birth date in the identity number (digits 7 to 14, yyyyMMdd): none
     * there sends the identity back to be done again (state 12); an applicant under 18 or over 60
     * is refused (state 21, see REFUSE_DAYS); any other borrow is approved and paid out to the
     * bound card at once (state 30). LoanAppRec {auth, state}.
     */
    private static Object save(Request r) {
        State.User user = r.user;
        if (user.tradePwd == null) {
            throw Reply.refuse("请先设置交易密码");
        }
        if (!user.tradePwd.equals(r.param("tradePwd"))) {
            return Reply.fail(401, "交易密码错误");
        }
        if (!r.state.qualified(user)) {
            return Reply.ok("请先完成认证", obj("auth", false, "state", ""));
        }
        if (r.state.openBorrow(user) != null) {
            throw Reply.refuse("您有未完成的订单，请先回款");
        }
        double amount = State.parseMoney(r.param("amount"), "借款金额有误");
        if (amount > user.credit) {
            throw Reply.refuse("借款金额超出可借额度");
        }
        int days = State.parseDays(r.param("timeLimit"));
        if (user.bankCard == null || !user.bankCard.get("id").equals(r.param("cardId"))) {
            throw Reply.refuse("收款银行卡有误，请重新选择");
        }
        LocalDate birth = birthDate(user.idNo());
        if (birth == null) {
            user.states.put("idState", State.NOT_DONE);
            return Reply.ok("身份证号有误，请重新认证", obj("auth", true, "state", "12"));
        }
        long age = ChronoUnit.YEARS.between(birth, LocalDate.now());
        if (age < 18 || age > 60) {
            user.refusedAt = LocalDateTime.now();
            System.out.println("[borrow] " + user.phone + " refused, age " + age);
            return Reply.ok("审核未通过", obj("auth", true, "state", "21"));
        }
        State.Borrow borrow = r.state.newBorrow(user, amount, days);
        borrow.cardId = r.param("cardId");
        borrow.bank = user.bankCard.get("bank");
        borrow.cardNo = user.bankCard.get("cardNo");
        borrow.address = r.param("address");
        borrow.coordinate = r.param("coordinate");
        borrow.ip = r.param("ip");
        borrow.uuid = r.param("uuid");
        System.out.println("[borrow] " + borrow.orderNo + " " + user.phone + " amount " + State.money(amount)
                + " paid out " + State.money(borrow.fees.realAmount) + " to card " + user.bankCard.get("cardNo")
                + ", repay " + State.money(borrow.fees.repayAmount) + " by " + State.date(borrow.repayDate));
        return Reply.ok("申请成功，款项已发放至您的银行卡", obj("auth", true, "state", borrow.state(LocalDate.now())));
    }

    private static LocalDate birthDate(String idNo) {
        try {
            return LocalDate.parse(idNo.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * PostInfo: where to send the phone of the user's open borrow.
     */
    private static Object postInfo(Request r) {
        State.User user = r.user;
        State.Borrow borrow = r.state.openBorrow(user);
        if (borrow == null) {
            throw Reply.refuse("暂无需要寄送的订单");
        }
        Map<String, String> card = user.bankCard == null ? Map.of() : user.bankCard;
        return obj("backName", card.get("bank"), "borrowId", String.valueOf(borrow.id),
                "can_post", borrow.post == null, "cardNo", card.get("cardNo"), "name", user.realName(),
                "order_no", borrow.orderNo, "phone", user.phone, "post_company", State.POST_COMPANY,
                "receive_address", State.RECEIVE_ADDRESS, "receive_company", State.RECEIVE_COMPANY,
                "receive_phone", State.RECEIVE_PHONE);
    }

    /**
     * borrowId, canPost, orderNo: canPost true records the phone as sent, which ends the borrow
     * (state 41). SubmitVm {can_post}.
     */
    private static Object postSubmit(Request r) {
        State.Borrow borrow = r.state.borrowOf(r.user, r.param("borrowId"));
        if (!borrow.isOpen() || borrow.post != null) {
            throw Reply.refuse("该订单无需寄送");
        }
        if (!"true".equals(r.param("canPost"))) {
            return Reply.ok("未提交寄送", obj("can_post", true));
        }
        borrow.post = new LinkedHashMap<>();
        borrow.post.put("orderNo", r.param("orderNo"));
        borrow.post.put("time", State.time(LocalDateTime.now()));
        borrow.penaltyDayAtRepay = borrow.penaltyDay(LocalDate.now());
        borrow.state = "41";
        borrow.repaidTime = LocalDateTime.now();
        borrow.repayWay = "post";
        System.out.println("[post] " + borrow.orderNo + " phone sent, order " + r.param("orderNo"));
        return Reply.ok("订单提交成功", obj("can_post", false));
    }

    /**
     * borrowMainId, idCode: checks the ID card number against the verified identity.
     */
    private static Object checkCode(Request r) {
        State.Borrow borrow = r.state.borrowOf(r.user, r.param("borrowMainId"));
        String idNo = r.user.idNo();
        if (idNo == null) {
            throw Reply.refuse("请先完成身份认证");
        }
        if (!idNo.equalsIgnoreCase(String.valueOf(r.param("idCode")))) {
            throw Reply.refuse("身份证号不正确");
        }
        return obj("borrowMainId", String.valueOf(borrow.id), "pass", true);
    }

    /**
     * The device report: keeps the device under its uuid (a new one when none or an unknown one
     * is sent) and answers {uuid}.
     */
    private static Object phoneSave(Request r) {
        String uuid = r.param("uuid");
        if (uuid == null || !r.state.devices.containsKey(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        r.state.devices.put(uuid, r.values());
        if (r.user != null) {
            r.user.uuid = uuid;
        }
        return obj("uuid", uuid);
    }

    /**
     * The dictionary of type, as {type: [{code, value}]} (DicRec, OpointList).
     */
    private static Object dictionary(Request r) {
        String type = r.require("type", "字典类型不能为空");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : State.DICTIONARIES.getOrDefault(type, new String[0][])) {
            list.add(obj("code", row[0], "value", row[1]));
        }
        return obj(type, list);
    }

    private static Object h5Page(Request r) {
        String name = r.path.substring("h5/".length());
        if ("invite.html".equals(name)) {
            String code = r.param("code");
            return BackendServer.Page.html("邀请好友", "<p>下载App注册" + (code == null ? "" : "时填写邀请码 <b>" + code + "</b>")
                    + "，完成首次回款即可为好友赢得奖励。</p>");
        }
        String[] page = State.PAGES.get(name);
        if (page == null) {
            return new BackendServer.Page(404, "text/plain; charset=utf-8", new byte[0]);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 1; i < page.length; i++) {
            body.append("<p>").append(page[i]).append("</p>");
        }
        String borrowId = r.param("borrowId");
        String userId = r.param("userId");
        if (borrowId != null && userId != null) {
            for (State.Borrow borrow : r.state.borrows) {
                if (String.valueOf(borrow.id).equals(borrowId) && String.valueOf(borrow.userId).equals(userId)) {
                    State.User user = r.state.users.get(borrow.userId);
                    body.append("<p>订单号：").append(borrow.orderNo).append("<br>用户：").append(State.mask(user.phone))
                            .append("<br>金额：").append(State.money(borrow.fees.amount)).append("元<br>期限：")
                            .append(borrow.fees.days).append("天<br>最迟还款日：").append(State.date(borrow.repayDate))
                            .append("</p>");
                }
            }
        }
        return BackendServer.Page.html(page[0], body.toString());
    }

    /**
     * The seeded banner pictures (drawn here) and uploaded files by id.
     */
    private static Object image(Request r) throws IOException {
        String name = r.path.substring("img/".length());
        if (name.equals("banner1.png") || name.equals("banner2.png")) {
            boolean first = name.equals("banner1.png");
            BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setPaint(new GradientPaint(0, 0, first ? new Color(0xFF7A45) : new Color(0x2F80ED),
                    750, 300, first ? new Color(0xFFC53D) : new Color(0x56CCF2)));
            graphics.fillRect(0, 0, 750, 300);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new BackendServer.Page(200, "image/png", out.toByteArray());
        }
        State.Upload upload = null;
        try {
            upload = r.state.uploads.get(Long.valueOf(name));
        } catch (NumberFormatException e) {
            // not an upload id
        }
        if (upload == null) {
            return new BackendServer.Page(404, "text/plain; charset=utf-8", new byte[0]);
        }
        return new BackendServer.Page(200, upload.contentType, upload.bytes);
    }
}
