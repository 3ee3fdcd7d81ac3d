// Part of the backend stand-in (see BackendServer): the verifications of MineService (and
// LoanService's contact save): identity with images, OCR and face, work info and photos, contacts,
// more info, bank card with its SMS step, operator, Alipay/Zhima and Taobao through Moxie, phone
// info uploads, and the verification states that getUserAuth and queryIndex report.
package backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backendstub.BackendServer.route;
import static backendstub.Reply.obj;

final class CreditRoutes {
    static final String MOXIE_API_KEY = "MOXIE_API_KEY_PLACEHOLDER";
    private static final Pattern NUMBERED = Pattern.compile("(.*\\D)(\\d+)");

    private CreditRoutes() {
    }

    static void register() {
        route("GET", "act/mine/userAuth/getUserAuth.htm", CreditRoutes::userAuth);
        route("GET", "act/mine/userInfo/getUserInfo.htm", CreditRoutes::userInfo);
        route("POST", "act/mine/userInfo/authentication.htm", CreditRoutes::authentication);
        route("POST", "act/mine/userInfo/livingIdentifyAuth.htm", CreditRoutes::living);
        route("POST", "act/mine/sdk/synchron.htm", CreditRoutes::ocrSync);
        route("GET", "act/mine/sdk/find.htm", r -> obj("faceTime", String.valueOf(r.user.faceTimes),
                "ocrTime", String.valueOf(r.user.ocrTimes)));
        route("GET", "act/mine/userInfo/getWorkInfo.htm", CreditRoutes::workInfo);
        route("POST", "act/mine/workInfo/saveOrUpdate.htm", CreditRoutes::saveWorkInfo);
        route("GET", "act/mine/userInfo/getWorkImg.htm", r -> Reply.list(r.user.workImgs));
        route("POST", "act/mine/workInfo/workImgSave.htm", CreditRoutes::saveWorkImg);
        route("POST", "act/mine/userAuth/professionAuth.htm", CreditRoutes::professionAuth);
        route("POST", "act/mine/userAuth/getProfessionAuth.htm", CreditRoutes::profession);
        route("POST", "act/mine/contact/saveOrUpdate.htm", CreditRoutes::saveContacts);
        route("GET", "act/mine/contact/getContactInfoList.htm", r -> Reply.list(r.user.contacts));
        route("GET", "act/mine/other/findDetail.htm", r -> obj("email", r.user.more.get("email"),
                "qq", r.user.more.get("qq"), "taobao", r.user.more.get("taobao"), "wechat", r.user.more.get("wechat")));
        route("POST", "act/mine/other/saveOrUpdate.htm", CreditRoutes::saveMore);
        route("GET", "act/mine/bankCard/getBankCardList.htm", CreditRoutes::bankCard);
        route("POST", "act/mine/bankCard/authSign.htm", CreditRoutes::authSign);
        route("POST", "act/mine/bankCard/authSignReturn.htm", CreditRoutes::authSignReturn);
        route("POST", "act/mine/bankCard/authSignBank.htm", CreditRoutes::authSignBank);
        route("POST", "act/mine/bankCard/checkValidatecode.htm", CreditRoutes::checkValidateCode);
        route("POST", "act/mine/userInfo/messages.htm", r -> phoneInfo(r, "messages"));
        route("POST", "act/mine/userInfo/contacts.htm", r -> phoneInfo(r, "contacts"));
        route("GET", "act/mine/operator/operatorCredit.htm", r -> outsideLink(r, "phoneState", "auth/operator.htm"));
        route("GET", "act/mine/zhima/authorize.htm", r -> outsideLink(r, "zmState", "auth/zhima.htm"));
        route("GET", "act/mine/zhima/view.htm", r -> obj("zmState", r.user.state("zmState")));
        route("GET", "act/mine/zhima/newView.htm", r -> obj("tbState", r.user.state("tbState"),
                "zmState", r.user.state("zmState")));
        route("GET", "act/moxie/getEnv.htm", r -> obj("zmState", r.user.state("zmState"),
                "apiKey", MOXIE_API_KEY, "userId", String.valueOf(r.user.id)));
        route("POST", "act/moxie/alipay/syncSaasCallBack.htm", CreditRoutes::moxieSync);
        route("GET", "auth/*", CreditRoutes::outsidePage);
    }

    /**
     * CreditStatusRec: each verification state, the required ones in order, and hasUnFinished (an
     * order still to be repaid).
     */
    private static Object userAuth(Request r) {
        State.User user = r.user;
        Map<String, Object> status = new LinkedHashMap<>();
        for (String field : new String[]{"idState", "contactState", "bankCardState", "workInfoState",
                "phoneState", "otherInfoState"}) {
            status.put(field, user.state(field));
        }
        status.put("hasUnFinished", r.state.openBorrow(user) != null);
        status.put("authsInfo", r.state.authsInfo(user));
        return status;
    }

    /**
     * CreditPersonRec: the identity values sent (realName, idNo, address...), the image addresses
     * by part name, faceImg, and idState.
     */
    private static Object userInfo(Request r) {
        Map<String, Object> person = new LinkedHashMap<>(r.user.person);
        person.put("phone", r.user.phone);
        person.put("idState", r.user.state("idState"));
        return person;
    }

    /**
     * Multipart: text parts are the identity values (realName, idNo, address...), file parts
     * pictures kept under their part name; the identity is verified once name and ID number are
     * there.
     */
    private static Object authentication(Request r) {
        State.User user = r.user;
        Map<String, String> values = new LinkedHashMap<>(r.form);
        values.values().removeIf(value -> value.trim().isEmpty());
        user.person.putAll(values);
        for (State.Upload upload : r.files) {
            user.person.put(upload.name, r.state.store(upload, r.baseUrl));
        }
        if (user.realName() == null || user.idNo() == null) {
            throw Reply.refuse("请填写姓名和身份证号");
        }
        user.states.put("idState", State.DONE);
        System.out.println("[auth] " + user.phone + " identity " + user.realName() + " " + user.idNo());
        return Reply.ok("身份认证成功", null);
    }

    private static Object living(Request r) {
        if (r.files.isEmpty()) {
            throw Reply.refuse("请上传人脸照片");
        }
        r.user.person.putAll(r.form);
        r.user.person.put("faceImg", r.state.store(r.files.get(0), r.baseUrl));
        r.user.faceTimes++;
        return Reply.ok("人脸识别成功", null);
    }

    /**
     * IdCardSyncSub: the values read from the ID card.
     */
    private static Object ocrSync(Request r) {
        r.user.person.putAll(r.values());
        r.user.ocrTimes++;
        return Reply.ok("同步成功", null);
    }

    /**
     * CreditWorkInfoRec: the work values sent, profession, company and workInfoState.
     */
    private static Object workInfo(Request r) {
        Map<String, Object> work = new LinkedHashMap<>(r.user.work);
        work.put("profession", r.user.profession);
        work.put("company", r.user.company);
        work.put("workInfoState", r.user.state("workInfoState"));
        return work;
    }

    private static Object saveWorkInfo(Request r) {
        if (r.values().isEmpty()) {
            throw Reply.refuse("请填写工作信息");
        }
        r.user.work.putAll(r.values());
        r.user.states.put("workInfoState", State.DONE);
        return Reply.ok("保存成功", null);
    }

    private static Object saveWorkImg(Request r) {
        if (r.files.isEmpty()) {
            throw Reply.refuse("请上传工作照片");
        }
        for (State.Upload upload : r.files) {
            r.user.workImgs.add(r.state.store(upload, r.baseUrl));
        }
        return Reply.ok("上传成功", null);
    }

    /**
     * profession (a workInfo dictionary code) and company; data is the new state.
     */
    private static Object professionAuth(Request r) {
        r.user.profession = r.require("profession", "请选择职业");
        r.user.company = r.require("company", "请输入单位名称");
        r.user.states.put("workInfoState", State.DONE);
        return Reply.ok("认证成功", State.DONE);
    }

    /**
     * WorkInfoVM {professionCode, company}; no data before professionAuth.
     */
    private static Object profession(Request r) {
        if (r.user.profession == null) {
            return Reply.ok(null);
        }
        return obj("professionCode", r.user.profession, "company", r.user.company);
    }

    /**
     * CreditLinkerSub: the contacts as numbered fields (name1, phone1, relation1, name2...), as
     * an array (the body or a field of it) or one contact as the body. CreditLinkerRec {name,
     * phone, relation...} each. They replace the earlier ones.
     */
    private static Object saveContacts(Request r) {
        List<Map<String, String>> contacts = new ArrayList<>();
        JsonElement body = r.body;
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    body = entry.getValue();
                }
            }
        }
        if (body != null && body.isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    contacts.add(texts(element.getAsJsonObject()));
                }
            }
        } else if (body != null && body.isJsonObject()) {
            // Numbered fields (name1, phone1, relation1, name2...) are one contact per number.
            Map<String, Map<String, String>> numbered = new TreeMap<>();
            for (Map.Entry<String, String> field : texts(body.getAsJsonObject()).entrySet()) {
                Matcher matcher = NUMBERED.matcher(field.getKey());
                String number = matcher.matches() ? matcher.group(2) : "";
                String key = matcher.matches() ? matcher.group(1) : field.getKey();
                numbered.computeIfAbsent(number, k -> new LinkedHashMap<>()).put(key, field.getValue());
            }
            contacts.addAll(numbered.values());
        }
        if (contacts.isEmpty()) {
            throw Reply.refuse("请填写紧急联系人");
        }
        r.user.contacts.clear();
        r.user.contacts.addAll(contacts);
        r.user.states.put("contactState", State.DONE);
        return Reply.ok("保存成功", null);
    }

    private static Map<String, String> texts(JsonObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return map;
    }

    /**
     * CreditMoreSub {email, qq, taobao, wechat}; done once any of them is given.
     */
    private static Object saveMore(Request r) {
        Map<String, String> values = r.values();
        values.values().removeIf(value -> value.trim().isEmpty());
        if (values.isEmpty()) {
            throw Reply.refuse("请至少填写一项信息");
        }
        r.user.more.clear();
        r.user.more.putAll(values);
        r.user.states.put("otherInfoState", State.DONE);
        return Reply.ok("保存成功", null);
    }

    /**
     * CreditBankRec {id, bank, bankName, cardNo, phone, bankCode, name}: the bound card; before one
     * is bound only the holder's name (from the identity), or no data.
     */
    private static Object bankCard(Request r) {
        if (r.user.bankCard != null) {
            return r.user.bankCard;
        }
        return r.user.realName() == null ? Reply.ok(null) : obj("name", r.user.realName());
    }

    /**
     * Starts binding a card: checks it, keeps it under a new request number and sends an SMS code
     * to the card's phone. Returns the request number, or throws the reason it can't be bound.
     */
    private static String startBind(Request r, String cardNo, String bankName, String phone, String bankCode) {
        if (!State.DONE.equals(r.user.state("idState"))) {
            throw Reply.refuse("请先完成身份认证");
        }
        if (cardNo == null || !cardNo.replace(" ", "").matches("\\d{16,19}")) {
            throw Reply.refuse("银行卡号格式不正确");
        }
        if (bankName == null) {
            throw Reply.refuse("请选择开户银行");
        }
        if (!State.isPhone(phone)) {
            throw Reply.refuse("请输入银行预留手机号");
        }
        Map<String, String> card = new LinkedHashMap<>();
        card.put("bank", bankName);
        card.put("bankName", bankName);
        card.put("cardNo", cardNo.replace(" ", ""));
        card.put("phone", phone);
        card.put("bankCode", bankCode);
        card.put("name", r.user.realName());
        String requestno = "BK" + State.compact(java.time.LocalDateTime.now()) + r.user.id + r.user.pendingCards.size();
        r.user.pendingCards.put(requestno, card);
        r.state.sendCode(phone, "sms", "bind card " + card.get("cardNo"));
        return requestno;
    }

    /**
     * Binds the card of requestno when code is the code sent for it; returns the reason otherwise.
     */
    private static String finishBind(Request r, String requestno, String code) {
        Map<String, String> card = requestno == null ? null : r.user.pendingCards.get(requestno);
        if (card == null) {
            return "请先获取验证码";
        }
        if (!r.state.useCode(card.get("phone"), code)) {
            return "验证码错误";
        }
        r.user.pendingCards.remove(requestno);
        card.put("id", String.valueOf(r.state.nextCardId++));
        r.user.bankCard = card;
        r.user.states.put("bankCardState", State.DONE);
        System.out.println("[bank] " + r.user.phone + " bound " + card.get("bank") + " " + card.get("cardNo"));
        return null;
    }

    /**
     * CreditBankSub {cardNo, bankName, phone, bankCode}: BankRec {binCard, binCardInfo,
     * authSignData (the request number for authSignReturn)}.
     */
    private static Object authSign(Request r) {
        String requestno = startBind(r, r.param("cardNo"), r.param("bankName"), r.param("phone"), r.param("bankCode"));
        return Reply.ok("验证码已发送", obj("binCard", "false", "binCardInfo", "验证码已发送至银行预留手机号",
                "authSignData", requestno));
    }

    /**
     * AuthSignSub {requestno, validateCode}.
     */
    private static Object authSignReturn(Request r) {
        String reason = finishBind(r, r.param("requestno"), r.param("validateCode"));
        if (reason != null) {
            throw Reply.refuse(reason);
        }
        return Reply.ok("绑卡成功", null);
    }

    /**
     * YiBao card binding, step 1 (cardNo, bankName, phone, bankCode): YePayBangCardRec {isSuccess,
     * binCardInfo, cardNo, requestno}.
     */
    private static Object authSignBank(Request r) {
        String requestno;
        try {
            requestno = startBind(r, r.param("cardNo"), r.param("bankName"), r.param("phone"), r.param("bankCode"));
        } catch (Reply.Refused refused) {
            return obj("isSuccess", false, "binCardInfo", refused.reply.msg, "cardNo", r.param("cardNo"));
        }
        return obj("isSuccess", true, "binCardInfo", "验证码已发送至银行预留手机号", "cardNo", r.param("cardNo"),
                "requestno", requestno);
    }

    /**
     * YiBao card binding, step 2 (requestno, validateCode...): BankdecodeRec {isSuccess,
     * binCardInfo}.
     */
    private static Object checkValidateCode(Request r) {
        String reason = finishBind(r, r.param("requestno"), r.param("validateCode"));
        return obj("isSuccess", reason == null, "binCardInfo", reason == null ? "绑卡成功" : reason);
    }

    /**
     * PhoneInfoSub {info}: the phone's messages or address book as text (a JSON list is counted).
     */
    private static Object phoneInfo(Request r, String kind) {
        String info = r.require("info", "上传内容为空");
        int count = 1;
        try {
            JsonElement parsed = JsonParser.parseString(info);
            count = parsed.isJsonArray() ? parsed.getAsJsonArray().size() : 1;
        } catch (RuntimeException e) {
            // plain text: one entry
        }
        if ("messages".equals(kind)) {
            r.user.messagesCount = count;
        } else {
            r.user.phoneContactsCount = count;
        }
        System.out.println("[phone] " + r.user.phone + " uploaded " + count + " " + kind);
        return Reply.ok("上传成功", null);
    }

    /**
     * CreditUrlRec {url}: a one-time page of this server where the outside verification (operator,
     * Zhima) is completed; the state is "being checked" until it is opened.
     */
    private static Object outsideLink(Request r, String stateField, String page) {
        if (!State.DONE.equals(r.user.state(stateField))) {
            r.user.states.put(stateField, State.CHECKING);
        }
        return obj("url", r.baseUrl + page + "?ticket=" + r.state.ticket(r.user, stateField));
    }

    private static Object outsidePage(Request r) {
        String[] ticket = r.state.tickets.remove(String.valueOf(r.param("ticket")));
        String kind = r.path.endsWith("operator.htm") ? "phoneState" : "zmState";
        if (ticket == null || !ticket[1].equals(kind)) {
            return BackendServer.Page.html("链接已失效", "<p>请返回App重新发起认证。</p>");
        }
        State.User user = r.state.users.get(Long.valueOf(ticket[0]));
        user.states.put(kind, State.DONE);
        String title = "phoneState".equals(kind) ? "运营商认证" : "芝麻信用授权";
        System.out.println("[auth] " + user.phone + " " + title + " done");
        return BackendServer.Page.html(title + "成功", "<p>" + State.mask(user.phone) + " 已完成" + title + "，请返回App。</p>");
    }

    /**
     * params: a Moxie task result (MoxieCallBackData as JSON); code 1 (import done) completes the
     * Alipay (Zhima) or Taobao verification.
     */
    private static Object moxieSync(Request r) {
        JsonObject task;
        try {
            task = JsonParser.parseString(r.require("params", "参数为空")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw Reply.refuse("参数格式错误");
        }
        int code = task.has("code") ? task.get("code").getAsInt() : 0;
        String type = task.has("taskType") ? task.get("taskType").getAsString() : "";
        if (code == 1 && "alipay".equals(type)) {
            r.user.states.put("zmState", State.DONE);
        } else if (code == 1 && "taobao".equals(type)) {
            r.user.states.put("tbState", State.DONE);
        }
        return obj("code", code, "taskType", type, "zmState", r.user.state("zmState"), "tbState", r.user.state("tbState"));
    }
}
