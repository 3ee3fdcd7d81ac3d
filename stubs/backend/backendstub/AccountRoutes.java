// Part of the backend stand-in (see BackendServer): accounts. UserService (codes, login, register),
// and MineService's user info, passwords, pay password, logout, invites, bonus and opinions.
package backendstub;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backendstub.BackendServer.route;
import static backendstub.Reply.obj;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register() {
        route("POST", "user/sendSms.htm", AccountRoutes::sendSms);
        route("POST", "user/sendVoice.htm", AccountRoutes::sendVoice);
        route("GET", "user/isPhoneExists.htm", AccountRoutes::isPhoneExists);
        route("POST", "user/login.htm", AccountRoutes::login);
        route("POST", "user/noPwdLogin.htm", AccountRoutes::noPwdLogin);
        route("POST", "user/register.htm", AccountRoutes::registerUser);
        route("POST", "user/resetPwd.htm", AccountRoutes::resetPwd);
        route("POST", "act/user/updateBlackBox.htm", AccountRoutes::updateBlackBox);
        route("POST", "act/user/info.htm", AccountRoutes::info);
        route("POST", "act/user/inviteList.htm", AccountRoutes::inviteList);
        route("POST", "act/user/setTradePwd.htm", AccountRoutes::setTradePwd);
        route("POST", "act/user/changeTradePwd.htm", AccountRoutes::changeTradePwd);
        route("POST", "act/user/validateTradePwd.htm", AccountRoutes::validateTradePwd);
        route("POST", "act/user/validateUser.htm", AccountRoutes::validateUser);
        route("POST", "act/user/resetTradePwd.htm", AccountRoutes::resetTradePwd);
        route("POST", "act/user/changeLoginPwd.htm", AccountRoutes::changeLoginPwd);
        route("POST", "act/user/getTradeState.htm", AccountRoutes::tradeState);
        route("POST", "act/user/logout.htm", AccountRoutes::logout);
        route("POST", "act/mine/opinion/submit.htm", AccountRoutes::opinion);
        route("POST", "act/mine/profitAmount/find.htm", AccountRoutes::bonus);
        route("POST", "act/mine/profitLog/page.htm", AccountRoutes::profitLog);
        route("POST", "userInvite/findInvite.htm", AccountRoutes::findInvite);
        route("POST", "userInvite/findPhone.htm", AccountRoutes::findPhone);
    }

    private static String phone(Request r) {
        String phone = r.param("phone");
        if (!State.isPhone(phone)) {
            throw Reply.refuse("请输入正确的手机号");
        }
        return phone;
    }

    /**
     * ProbeSmsRec: state "10" sent, "20" refused with message. Register codes only for new phones,
     * login codes for any phone, other types only for registered phones.
     */
    private static Object sendSms(Request r) {
        String phone = phone(r);
        String type = r.require("type", "验证码类型不能为空");
        if (!State.md5(State.SIGN_KEY + phone + "register").equals(r.param("signMsg"))) {
            throw Reply.refuse("签名校验失败");
        }
        boolean exists = r.state.userByPhone(phone) != null;
        if ("register".equals(type) && exists) {
            return obj("state", "20", "message", "该手机号已注册，请直接登录");
        }
        if (!"register".equals(type) && !"login".equals(type) && !exists) {
            return obj("state", "20", "message", "该手机号尚未注册");
        }
        r.state.sendCode(phone, "sms", type);
        return Reply.ok("验证码已发送", obj("state", "10", "message", "验证码已发送"));
    }

    private static Object sendVoice(Request r) {
        String phone = phone(r);
        r.state.sendCode(phone, "voice", "voice");
        return Reply.ok("语音验证码已发送，请注意接听", null);
    }

    /**
     * IsExistsRec: "20" registered, "10" not.
     */
    private static Object isPhoneExists(Request r) {
        return obj("isExists", r.state.userByPhone(phone(r)) == null ? "10" : "20");
    }

    private static Object login(Request r) {
        String phone = r.require("loginName", "请输入手机号");
        String pwd = r.require("loginPwd", "请输入密码");
        State.User user = r.state.userByPhone(phone);
        if (user == null) {
            throw Reply.refuse("该用户不存在，请先注册");
        }
        if (user.loginPwd == null) {
            throw Reply.refuse("尚未设置登录密码，请使用短信验证码登录");
        }
        if (!user.loginPwd.equals(pwd)) {
            throw Reply.refuse("手机号或密码错误");
        }
        device(r, user);
        return Reply.ok("登录成功", r.state.login(user));
    }

    /**
     * Login with an SMS code; a new phone is registered (without a login password).
     */
    private static Object noPwdLogin(Request r) {
        String phone = phone(r);
        if (!r.state.useCode(phone, r.param("code"))) {
            throw Reply.refuse("验证码错误");
        }
        State.User user = r.state.userByPhone(phone);
        if (user == null) {
            user = r.state.register(phone, null, null);
            user.registerAddr = r.param("registerAddr");
            user.registerCoordinate = r.param("registerCoordinate");
            user.client = r.param("client");
        }
        device(r, user);
        return Reply.ok("登录成功", r.state.login(user));
    }

    private static Object registerUser(Request r) {
        String phone = phone(r);
        String pwd = r.require("loginPwd", "请输入密码");
        if (r.state.userByPhone(phone) != null) {
            throw Reply.refuse("该手机号已注册，请直接登录");
        }
        if (!r.state.useCode(phone, r.param("vcode"))) {
            throw Reply.refuse("验证码错误");
        }
        State.User user = r.state.register(phone, pwd, r.param("invitationCode"));
        user.registerAddr = r.param("registerAddr");
        user.registerCoordinate = r.param("registerCoordinate");
        user.client = r.param("client");
        return Reply.ok("注册成功，请登录", null);
    }

    /**
     * A new login password with the SMS code sent to the phone.
     */
    private static Object resetPwd(Request r) {
        String phone = phone(r);
        String pwd = r.require("newPwd", "请输入新密码");
        State.User user = r.state.userByPhone(phone);
        if (user == null) {
            throw Reply.refuse("该手机号尚未注册");
        }
        if (!r.state.useCode(phone, r.param("vcode"))) {
            throw Reply.refuse("验证码错误");
        }
        user.loginPwd = pwd;
        return Reply.ok("密码重置成功，请重新登录", null);
    }

    private static void device(Request r, State.User user) {
        if (r.param("uuid") != null) {
            user.uuid = r.param("uuid");
        }
        if (r.param("deviceTokens") != null) {
            user.deviceTokens = r.param("deviceTokens");
        }
        if (r.param("box") != null) {
            user.blackBox = r.param("box");
        }
    }

    private static Object updateBlackBox(Request r) {
        r.user.blackBox = r.require("blackBox", "设备信息不能为空");
        return Reply.ok("更新成功", null);
    }

    private static List<State.User> invitees(Request r, State.User inviter) {
        List<State.User> list = new ArrayList<>();
        for (State.User user : r.state.users.values()) {
            if (user.inviterId != null && user.inviterId == inviter.id) {
                list.add(0, user);
            }
        }
        return list;
    }

    /**
     * InfoRec: the logged-in user.
     */
    private static Object info(Request r) {
        State.User user = r.user;
        return obj("userId", String.valueOf(user.id), "phone", user.phone, "realName", user.realName(),
                "idNo", user.idNo(), "invitationCode", user.invitationCode, "credit", State.money(user.credit),
                "tradePwdSet", user.tradePwd != null, "registerTime", State.time(user.registerTime),
                "inviteCount", invitees(r, user).size());
    }

    /**
     * InviteRecordItemRec {id, phone, createTime, state}: the users invited by invitId (default the
     * logged-in user), newest first, one page.
     */
    private static Object inviteList(Request r) {
        State.User inviter = r.user;
        if (r.param("invitId") != null) {
            inviter = r.state.users.get(Long.valueOf(r.intParam("invitId", 0)));
            if (inviter == null) {
                throw Reply.refuse("用户不存在");
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (State.User user : invitees(r, inviter)) {
            boolean repaid = false;
            for (State.Borrow borrow : r.state.borrowsOf(user)) {
                repaid |= "40".equals(borrow.state);
            }
            items.add(obj("id", String.valueOf(user.id), "phone", State.mask(user.phone),
                    "createTime", State.time(user.registerTime), "state", repaid ? "已回款" : "已注册"));
        }
        return Reply.page(items, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
    }

    private static String newTradePwd(Request r) {
        String pwd = r.require("newPwd", "请输入新交易密码");
        if (!pwd.matches("\\d{6}")) {
            throw Reply.refuse("交易密码须为6位数字");
        }
        return pwd;
    }

    /**
     * UpdatePwdSub {newPwd}: the first pay password.
     */
    private static Object setTradePwd(Request r) {
        if (r.user.tradePwd != null) {
            throw Reply.refuse("交易密码已设置");
        }
        r.user.tradePwd = newTradePwd(r);
        return Reply.ok("交易密码设置成功", null);
    }

    /**
     * UpdatePwdSub {oldPwd, newPwd}.
     */
    private static Object changeTradePwd(Request r) {
        if (r.user.tradePwd == null) {
            throw Reply.refuse("尚未设置交易密码");
        }
        if (!r.user.tradePwd.equals(r.param("oldPwd"))) {
            throw Reply.refuse("原交易密码错误");
        }
        r.user.tradePwd = newTradePwd(r);
        return Reply.ok("交易密码修改成功", null);
    }

    /**
     * UpdatePwdSub {oldPwd}: PassRec {pass}.
     */
    private static Object validateTradePwd(Request r) {
        boolean pass = r.user.tradePwd != null && r.user.tradePwd.equals(r.param("oldPwd"));
        return Reply.ok(pass ? "验证通过" : "交易密码错误", obj("pass", pass));
    }

    /**
     * ForgotPaySub {realName, idNo}: checked against the verified identity; a pass allows one
     * resetTradePwd. PassRec {pass}.
     */
    private static Object validateUser(Request r) {
        State.User user = r.user;
        if (!State.DONE.equals(user.state("idState")) || user.realName() == null || user.idNo() == null) {
            throw Reply.refuse("请先完成身份认证");
        }
        boolean pass = user.realName().equals(r.param("realName")) && user.idNo().equalsIgnoreCase(String.valueOf(r.param("idNo")));
        user.tradePwdResettable = pass;
        if (!pass) {
            throw Reply.refuse("姓名或身份证号不正确");
        }
        return Reply.ok("验证通过", obj("pass", true));
    }

    /**
     * UpdatePwdSub {newPwd}, after validateUser.
     */
    private static Object resetTradePwd(Request r) {
        if (!r.user.tradePwdResettable) {
            throw Reply.refuse("请先验证身份信息");
        }
        r.user.tradePwd = newTradePwd(r);
        r.user.tradePwdResettable = false;
        return Reply.ok("交易密码重置成功", null);
    }

    /**
     * UpdatePwdSub {oldPwd, newPwd}; a user who has no login password yet sets one without oldPwd.
     */
    private static Object changeLoginPwd(Request r) {
        String pwd = r.require("newPwd", "请输入新密码");
        if (r.user.loginPwd != null && !r.user.loginPwd.equals(r.param("oldPwd"))) {
            throw Reply.refuse("原密码错误");
        }
        r.user.loginPwd = pwd;
        return Reply.ok("密码修改成功", null);
    }

    /**
     * TradeStateRec: setable when no pay password is set; forgetable when one is set and the
     * identity is verified (so validateUser can pass).
     */
    private static Object tradeState(Request r) {
        boolean set = r.user.tradePwd != null;
        return obj("setable", !set, "forgetable", set && State.DONE.equals(r.user.state("idState")));
    }

    private static Object logout(Request r) {
        r.state.tokens.remove(r.token);
        return Reply.ok("已退出登录", null);
    }

    /**
     * IdeaSub {opinion, contact}: recorded and printed.
     */
    private static Object opinion(Request r) {
        String opinion = r.require("opinion", "请输入您的意见");
        r.state.opinions.add(obj("userId", r.user.id, "phone", r.user.phone, "opinion", opinion,
                "contact", r.param("contact"), "createTime", State.time(LocalDateTime.now())));
        System.out.println("[opinion] " + r.user.phone + ": " + opinion);
        return Reply.ok("提交成功，感谢您的反馈", null);
    }

    /**
     * InviteBonusRec {cashed, noCashed}.
     */
    private static Object bonus(Request r) {
        return obj("cashed", State.money(r.user.cashed), "noCashed", State.money(r.user.noCashed));
    }

    /**
     * InviteAwardItemRec {amount, phone, remark, createTime}, paged by the PageMo body.
     */
    private static Object profitLog(Request r) {
        return Reply.page(r.user.profitLog, r.intParam("page", 1), r.intParam("pageSize", 10));
    }

    /**
     * ShareLinkRec {url, title, content, logo}; the link carries the user's invitation code.
     */
    private static Object findInvite(Request r) {
        String link = r.baseUrl + "h5/invite.html" + (r.user == null ? "" : "?code=" + r.user.invitationCode);
        return obj("url", link, "title", "邀请好友，一起领奖励",
                "content", "好友注册并完成首次回款，你可获得" + State.money(State.INVITE_REWARD) + "元奖励",
                "logo", r.baseUrl + "img/banner1.png");
    }

    /**
     * MineInviteRec {phone (the inviter's, masked; none when nobody invited the user),
     * invitationCode, inviteCount, cashed, noCashed}.
     */
    private static Object findPhone(Request r) {
        State.User user = r.needUser();
        State.User inviter = user.inviterId == null ? null : r.state.users.get(user.inviterId);
        return obj("phone", inviter == null ? null : State.mask(inviter.phone), "invitationCode", user.invitationCode,
                "inviteCount", invitees(r, user).size(), "cashed", State.money(user.cashed),
                "noCashed", State.money(user.noCashed));
    }
}
