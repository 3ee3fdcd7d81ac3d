// Part of the backend stand-in (see BackendServer): RepayService. Borrow and repayment lists, repay
// detail, offline repayment registration and collection accounts, YiBao (SMS code, then validate),
// LianLian (pay order for MobileSecurePayer, then the sync notify), the Alipay pay page, the repay
// channel, and the credit increase after a repayment.
package backendstub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backendstub.BackendServer.route;
import static backendstub.Reply.obj;

final class RepayRoutes {
    private RepayRoutes() {
    }

    static void register() {
        route("GET", "act/borrow/repay/collectionInfo.htm", RepayRoutes::collectionInfo);
        route("POST", "act/borrow/findAll.htm", RepayRoutes::repayRecords);
        route("POST", "act/mine/borrow/page.htm", RepayRoutes::borrowPage);
        route("POST", "act/mine/borrow/findProgress.htm", RepayRoutes::progress);
        route("POST", "act/borrow/repayRegister/repayRegister.htm", RepayRoutes::repayRegister);
        route("POST", "act/mine/repayment/details.htm", RepayRoutes::yiDetails);
        route("POST", "act/mine/repayment/authSign.htm", RepayRoutes::yiAuthSign);
        route("POST", "act/mine/repayment/validateCode.htm", RepayRoutes::yiValidateCode);
        route("POST", "act/active/payment/syncQuery.htm", RepayRoutes::lianQuery);
        route("POST", "act/active/payment/syncNotify.htm", RepayRoutes::lianNotify);
        route("POST", "act/active/yizhiPayment/generatePayAddr.htm", RepayRoutes::payAddress);
        route("GET", "pay/*", RepayRoutes::payPage);
        route("POST", "act/post/payment/postView.htm", RepayRoutes::postView);
        route("POST", "act/mine/increase/credit.htm", RepayRoutes::credit);
    }

    private static State.Borrow openBorrow(Request r, String borrowId) {
        State.Borrow borrow = r.state.borrowOf(r.user, borrowId);
        if (!borrow.isOpen()) {
            throw Reply.refuse("该订单无需回款");
        }
        return borrow;
    }

    /**
     * RepayAccountRec {type, name, bank, cardNo (account number), remark, orderNo, amount}: where to transfer the
     * money of the open borrow (type bank or alipay).
     */
    private static Object collectionInfo(Request r) {
        Map<String, Object> account = State.ACCOUNTS.get(r.param("type") == null ? "bank" : r.param("type"));
        if (account == null) {
            throw Reply.refuse("暂不支持该回款方式");
        }
        Map<String, Object> reply = new LinkedHashMap<>(account);
        State.Borrow borrow = r.state.openBorrow(r.user);
        if (borrow != null) {
            reply.put("orderNo", borrow.orderNo);
            reply.put("amount", State.money(borrow.due(LocalDate.now())));
        }
        return reply;
    }

    /**
     * RepayRecordItemRec {borrowId, orderNo, amount, repayTime, realRepayTime, state (10 repaid, 20
     * to repay), stateStr}, paged by the PageMo body.
     */
    private static Object repayRecords(Request r) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> items = new ArrayList<>();
        for (State.Borrow borrow : r.state.borrowsOf(r.user)) {
            boolean open = borrow.isOpen();
            items.add(obj("borrowId", String.valueOf(borrow.id), "orderNo", borrow.orderNo,
                    "amount", State.money(open ? borrow.due(today) : borrow.repaidAmount),
                    "repayTime", State.date(borrow.repayDate), "realRepayTime", State.time(borrow.repaidTime),
                    "state", open ? "20" : "10", "stateStr", borrow.stateStr(today)));
        }
        return Reply.page(items, r.intParam("page", 1), r.intParam("pageSize", 10));
    }

    /**
     * BorrowRec {id, orderNo, amount, realAmount, fee, timeLimit, createTime, repayTime, state,
     * stateStr}, newest first, paged by the PageMo body.
     */
    private static Object borrowPage(Request r) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> items = new ArrayList<>();
        for (State.Borrow borrow : r.state.borrowsOf(r.user)) {
            items.add(obj("id", String.valueOf(borrow.id), "orderNo", borrow.orderNo,
                    "amount", State.money(borrow.fees.amount), "realAmount", State.money(borrow.fees.realAmount),
                    "fee", State.money(borrow.fees.fee), "timeLimit", String.valueOf(borrow.fees.days),
                    "createTime", State.time(borrow.createTime), "repayTime", State.date(borrow.repayDate),
                    "state", borrow.state(today), "stateStr", borrow.stateStr(today)));
        }
        return Reply.page(items, r.intParam("page", 1), r.intParam("pageSize", 10));
    }

    /**
     * RepayDetailsRec {name, borrow [BorrowBean], repay [RepayBean]} of borrowId.
     */
    private static Object progress(Request r) {
        State.Borrow borrow = r.state.borrowOf(r.user, r.param("borrowId"));
        LocalDate today = LocalDate.now();
        State.Fees fees = borrow.fees;
        Map<String, Object> borrowBean = obj("orderNo", borrow.orderNo, "state", borrow.state(today),
                "stateStr", borrow.stateStr(today), "bank", borrow.bank, "cardNo", borrow.cardNo,
                "amount", State.money(fees.amount), "realAmount", State.money(fees.realAmount),
                "interest", State.money(fees.interest), "fee", State.money(fees.fee),
                "serviceFee", State.money(fees.serviceFee), "overdueAmount", State.money(borrow.due(today)),
                "penaltyAmount", State.money(borrow.penalty(today)), "penaltyDay", String.valueOf(borrow.penaltyDay(today)),
                "timeLimit", String.valueOf(fees.days), "createTime", State.time(borrow.createTime),
                "creditTimeStr", State.time(borrow.createTime));
        boolean repaid = !borrow.isOpen();
        Map<String, Object> repayBean = obj("state", repaid ? "10" : "20", "repayTime", State.date(borrow.repayDate),
                "repayTimeStr", State.date(borrow.repayDate), "realRepayTime", State.time(borrow.repaidTime),
                "realRepayAmount", repaid ? State.money(borrow.repaidAmount) : null,
                "penaltyDay", String.valueOf(borrow.penaltyDay(today)));
        List<Object> borrows = new ArrayList<>();
        borrows.add(borrowBean);
        List<Object> repays = new ArrayList<>();
        repays.add(repayBean);
        return obj("name", r.user.realName(), "borrow", borrows, "repay", repays);
    }

    /**
     * Registers a transfer to the collection account for the open borrow: state 45 (回款中).
     */
    private static Object repayRegister(Request r) {
        State.Borrow borrow = r.state.openBorrow(r.user);
        if (borrow == null) {
            throw Reply.refuse("暂无需要回款的订单");
        }
        if ("45".equals(borrow.state)) {
            throw Reply.refuse("回款已登记，请等待确认");
        }
        borrow.state = "45";
        System.out.println("[repay] " + borrow.orderNo + " transfer registered, waiting for the money");
        return Reply.ok("回款登记成功，请等待确认", null);
    }

    /**
     * YiDetailsRec {amount (amount and interest), cardNo, phone, penaltyAmout, totalAmount}.
     */
    private static Object yiDetails(Request r) {
        State.Borrow borrow = openBorrow(r, r.param("borrowId"));
        LocalDate today = LocalDate.now();
        Map<String, String> card = r.user.bankCard;
        return obj("amount", State.money(borrow.fees.repayAmount), "cardNo", card == null ? borrow.cardNo : card.get("cardNo"),
                "phone", card == null ? r.user.phone : card.get("phone"),
                "penaltyAmout", State.money(borrow.penalty(today)), "totalAmount", State.money(borrow.due(today)));
    }

    /**
     * amount, cardNo, borrowId, phone: sends the payment SMS code. YePayCodeRec {isSuccess,
     * requestno, cardNo, paymentInfo}.
     */
    private static Object yiAuthSign(Request r) {
        State.Borrow borrow = r.state.borrowOf(r.user, r.param("borrowId"));
        String phone = r.param("phone");
        String cardNo = r.param("cardNo");
        if (!borrow.isOpen()) {
            return obj("isSuccess", false, "paymentInfo", "该订单无需回款");
        }
        if (!State.isPhone(phone)) {
            return obj("isSuccess", false, "paymentInfo", "手机号格式不正确");
        }
        if (cardNo == null) {
            return obj("isSuccess", false, "paymentInfo", "请先绑定银行卡");
        }
        State.Payment payment = r.state.newPayment("YB", borrow, "yibao");
        payment.phone = phone;
        payment.cardNo = cardNo;
        payment.code = r.state.sendCode(phone, "sms", "repay " + borrow.orderNo + " " + State.money(payment.amount));
        return obj("isSuccess", true, "requestno", payment.no, "cardNo", cardNo, "paymentInfo", "验证码已发送");
    }

    /**
     * requestno, validateCode...: pays when the code is the one sent for requestno. PaydecodeRec
     * {isSuccess, paymentInfo}.
     */
    private static Object yiValidateCode(Request r) {
        State.Payment payment = r.state.payments.get(String.valueOf(r.param("requestno")));
        if (payment == null || !"yibao".equals(payment.kind) || payment.userId != r.user.id) {
            return obj("isSuccess", false, "paymentInfo", "请先获取验证码");
        }
        if (!"wait".equals(payment.state)) {
            return obj("isSuccess", false, "paymentInfo", "该支付请求已处理");
        }
        if (!payment.code.equals(r.param("validateCode"))) {
            return obj("isSuccess", false, "paymentInfo", "验证码错误");
        }
        State.Borrow borrow = r.state.borrowById(payment.borrowId);
        if (!borrow.isOpen()) {
            return obj("isSuccess", false, "paymentInfo", "该订单无需回款");
        }
        r.state.useCode(payment.phone, payment.code);
        payment.state = "paid";
        r.state.repay(borrow, "yibao");
        return Reply.ok("回款成功", obj("isSuccess", true, "paymentInfo", "回款成功"));
    }

    /**
     * userId, borrowId: a LianLian pay order for the open borrow. RepayLianVm {payOrder (the
     * order's fields as strings, for MobileSecurePayer), orderNo, sign, cardNo, realAmount,
     * serviceAmount, interest, penaltyAmout, totalAmount}.
     */
    private static Object lianQuery(Request r) {
        State.Borrow borrow = openBorrow(r, r.param("borrowId"));
        State.User user = r.user;
        LocalDate today = LocalDate.now();
        State.Payment payment = r.state.newPayment("LL", borrow, "lianlian");
        String cardNo = user.bankCard == null ? borrow.cardNo : user.bankCard.get("cardNo");
        TreeMap<String, String> order = new TreeMap<>();
        order.put("oid_partner", State.OID_PARTNER);
        order.put("sign_type", "MD5");
        order.put("busi_partner", "101001");
        order.put("no_order", payment.no);
        order.put("dt_order", State.compact(payment.createTime));
        order.put("name_goods", "借款回款");
        order.put("info_order", borrow.orderNo);
        order.put("money_order", State.money(payment.amount));
        order.put("notify_url", r.baseUrl + "act/active/payment/syncNotify.htm");
        order.put("valid_order", "10080");
        order.put("risk_item", BackendServer.GSON.toJson(obj("user_info_bind_phone", user.phone,
                "user_info_dt_register", State.compact(user.registerTime))));
        order.put("user_id", String.valueOf(user.id));
        order.put("id_type", "0");
        order.put("id_no", user.idNo() == null ? "" : user.idNo());
        order.put("acct_name", user.realName() == null ? "" : user.realName());
        order.put("card_no", cardNo == null ? "" : cardNo);
        order.put("no_agree", "");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> field : order.entrySet()) {
            if (!field.getValue().isEmpty()) {
                signed.append(signed.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
            }
        }
        String sign = State.md5(signed + "&key=" + State.PAY_KEY);
        order.put("sign", sign);
        return obj("payOrder", order, "orderNo", payment.no, "sign", sign, "cardNo", cardNo,
                "realAmount", State.money(borrow.fees.amount), "serviceAmount", State.money(borrow.fees.fee),
                "interest", State.money(borrow.fees.interest), "penaltyAmout", State.money(borrow.penalty(today)),
                "totalAmount", State.money(payment.amount));
    }

    /**
     * SyncPaySub: the payer's result for a LianLian order; result "1" repays the borrow.
     */
    private static Object lianNotify(Request r) {
        State.Payment payment = r.state.payments.get(String.valueOf(r.param("orderNo")));
        if (payment == null || !"lianlian".equals(payment.kind) || payment.userId != r.user.id) {
            throw Reply.refuse("支付订单不存在");
        }
        payment.notify = r.values();
        if (!"1".equals(r.param("result"))) {
            payment.state = "fail";
            return Reply.ok("支付结果已记录", null);
        }
        State.Borrow borrow = r.state.borrowById(payment.borrowId);
        if ("wait".equals(payment.state) && borrow.isOpen()) {
            r.state.repay(borrow, "lianlian");
        }
        payment.state = "paid";
        return Reply.ok("回款成功", null);
    }

    /**
     * borrowId: {payUrl}, the Alipay pay page of this server for the open borrow.
     */
    private static Object payAddress(Request r) {
        State.Borrow borrow = openBorrow(r, r.param("borrowId"));
        State.Payment payment = r.state.newPayment("AP", borrow, "alipay");
        return obj("payUrl", r.baseUrl + "pay/alipay.htm?orderNo=" + payment.no);
    }

    /**
     * The Alipay pay page: shows the order; with confirm=1 it pays it.
     */
    private static Object payPage(Request r) {
        State.Payment payment = r.state.payments.get(String.valueOf(r.param("orderNo")));
        if (payment == null || !"alipay".equals(payment.kind)) {
            return BackendServer.Page.html("订单不存在", "<p>请返回App重新发起支付。</p>");
        }
        State.Borrow borrow = r.state.borrowById(payment.borrowId);
        if ("1".equals(r.param("confirm")) && "wait".equals(payment.state) && borrow.isOpen()) {
            payment.state = "paid";
            r.state.repay(borrow, "alipay");
        }
        if ("paid".equals(payment.state)) {
            return BackendServer.Page.html("支付成功", "<p>订单 " + borrow.orderNo + " 已回款 "
                    + State.money(payment.amount) + " 元，请返回App。</p>");
        }
        if (!borrow.isOpen()) {
            return BackendServer.Page.html("无需支付", "<p>该订单已结束。</p>");
        }
        return BackendServer.Page.html("支付宝回款", "<p>订单 " + borrow.orderNo + "</p><p>金额 " + State.money(payment.amount)
                + " 元</p><p><a href=\"alipay.htm?orderNo=" + payment.no + "&confirm=1\">确认支付</a></p>");
    }

    /**
     * PaymentRec {can_post, payChannel, lianlian_pay_switch}. can_post (the phone is to be sent
     * instead of repaying, which RepayTypeCtrl then disables) holds once the open borrow is overdue;
     * within its term the borrow is repaid.
     */
    private static Object postView(Request r) {
        State.Borrow borrow = r.state.openBorrow(r.user);
        return obj("can_post", borrow != null && "50".equals(borrow.state(LocalDate.now())),
                "payChannel", r.state.payChannel,
                "lianlian_pay_switch", r.state.lianlianSwitch);
    }

    /**
     * borrowId: a borrow repaid on time raises the credit once (up to the maximum). RepaySuccessRec
     * {credit, repayAmount, state ("success" when raised)}.
     */
    private static Object credit(Request r) {
        State.User user = r.user;
        State.Borrow borrow = r.state.borrowOf(user, r.param("borrowId"));
        if ("40".equals(borrow.state) && !borrow.creditRaised && borrow.penaltyDayAtRepay == 0
                && user.credit < State.MAX_CREDIT) {
            user.credit = Math.min(State.MAX_CREDIT, user.credit + State.CREDIT_STEP);
            borrow.creditRaised = true;
            System.out.println("[credit] " + user.phone + " credit raised to " + State.money(user.credit));
        }
        double repayAmount = borrow.isOpen() ? borrow.due(LocalDate.now()) : borrow.repaidAmount;
        return obj("credit", State.money(user.credit), "repayAmount", State.money(repayAmount),
                "state", borrow.creditRaised ? "success" : "fail");
    }
}
