// Part of the backend stand-in (see BackendServer): the server's in-memory state (users, login
// tokens, verification states, borrows, payments, uploads, codes, opinions), the fee rules and the
// server's own seed content (protocol links, H5 pages, banners, notices, reviews, dictionaries,
// collection accounts, the recycling address).
package backendstub;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class State {
    /** Key of the SMS request signature: signMsg = MD5(SIGN_KEY + phone + "register"), as the app signs. */
    static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";
    /** Key of the LianLian order signature (MD5 of the sorted order fields and this key). */
    static final String PAY_KEY = "LIANLIAN_KEY_PLACEHOLDER";
    static final String OID_PARTNER = "201800000000001";

    static final double START_CREDIT = 1000;
    static final double MAX_CREDIT = 3000;
    static final double CREDIT_STEP = 200;
    static final int BORROW_DAYS = 7;
    /** Days after a refused application during which the home data reports againBorrowRefuse. */
    static final int REFUSE_DAYS = 30;
    static final double INVITE_REWARD = 10;

    /** Verification states: not started, being checked, done. */
    static final String NOT_DONE = "10";
    static final String CHECKING = "20";
    static final String DONE = "30";

    /**
     * The required verifications in order (authKey and the CreditStatusRec field holding its state).
     */
    static final String[][] REQUIRED = {
            {"auth_id", "idState"},
            {"auth_contact", "contactState"},
            {"auth_bank_card", "bankCardState"},
            {"auth_phone", "phoneState"},
            {"auth_work_info", "workInfoState"},
    };
    /** Every state a user has: the required ones, more info, Zhima (Alipay) and Taobao. */
    static final String[] STATE_FIELDS = {"idState", "contactState", "bankCardState", "phoneState",
            "workInfoState", "otherInfoState", "zmState", "tbState"};

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** The last code sent to each phone. */
    final Map<String, Code> codes = new HashMap<>();
    final List<Borrow> borrows = new ArrayList<>();
    final Map<Long, Upload> uploads = new HashMap<>();
    /** One-time links of outside verifications (operator, Zhima): ticket to {userId, kind}. */
    final Map<String, String[]> tickets = new HashMap<>();
    /** Payment orders and requests by their number. */
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Map<String, String>> devices = new HashMap<>();
    final List<Map<String, Object>> opinions = new ArrayList<>();

    /**
     * Repay channel shown by postView ("10" LianLian, "20" YiBao) and the LianLian switch, set when
     * the server starts by the system properties backend.payChannel and backend.lianlianSwitch.
     */
    final String payChannel = System.getProperty("backend.payChannel", "20");
    final String lianlianSwitch = System.getProperty("backend.lianlianSwitch", "on");

    private long nextUserId = 10001;
    private long nextBorrowId = 1;
    private long nextUploadId = 1;
    private long nextPaymentNo = 1;
    long nextCardId = 1;

    // ---------------------------------------------------------------- seed content

    /** Protocol links (CommonRec code, name, value); protocol_first_bank is the partner for refused applicants. */
    static final String[][] PROTOCOLS = {
            {"protocol_register", "注册协议", "h5/protocol_register.html"},
            {"protocol_hgxy", "回款协议", "h5/protocol_hgxy.html"},
            {"protocol_dbxy", "征信及信息揭露授权书", "h5/protocol_dbxy.html"},
            {"protocol_jkxy", "借款协议", "h5/protocol_jkxy.html"},
            {"protocol_first_bank", "合作机构", "h5/first_bank.html"},
    };
    static final String[][] H5 = {
            {"h5_activity", "活动专区", "h5/activity.html"},
            {"h5_shop", "商城", "h5/shop.html"},
            {"h5_help", "帮助中心", "h5/help.html"},
    };
    static final String[][] REMARKS = {
            {"service_phone", "客服电话", "400-000-0000"},
            {"service_time", "客服时间", "工作日 9:00-18:00"},
            {"repay_remark", "回款说明", "请在最迟还款日前完成回款，逾期将按日收取逾期费用。"},
    };
    /** Texts of the H5 pages, by file name. */
    static final Map<String, String[]> PAGES = new HashMap<>();

    static {
        PAGES.put("protocol_register.html", new String[]{"注册协议",
                "用户在注册前应仔细阅读本协议。用户完成注册即表示同意本协议的全部条款。",
                "平台依法保护用户的个人信息，仅在提供服务所必需的范围内使用。"});
        PAGES.put("protocol_hgxy.html", new String[]{"回款协议",
                "用户以评估价格出卖手机后，可在履约期内按约定金额回款，回款完成后交易结束。",
                "用户未在履约期内回款或交付手机的，应按约定支付违约费用。"});
        PAGES.put("protocol_dbxy.html", new String[]{"征信及信息揭露授权书",
                "本人授权平台在业务办理及存续期间查询、使用本人的信用信息。"});
        PAGES.put("protocol_jkxy.html", new String[]{"借款协议",
                "借款金额、期限及费用以本协议记载为准，借款人应按期足额还款。"});
        PAGES.put("first_bank.html", new String[]{"合作机构", "您的借款申请未通过审核，可前往合作机构申请借款。"});
        PAGES.put("activity.html", new String[]{"活动专区", "邀请好友注册并完成首次回款，每位好友奖励10元。"});
        PAGES.put("shop.html", new String[]{"商城", "商城商品陆续上架中，敬请期待。"});
        PAGES.put("help.html", new String[]{"帮助中心",
                "如何申请：完成全部认证后，在首页点击申请并输入交易密码即可。",
                "如何回款：在借款详情页点击立即回款，选择回款方式完成支付。",
                "如何提额：按时回款即可提升额度，最高可提额至3000元。"});
    }

    /** Home page banners: image name and landing page (empty: no link). */
    static final String[][] BANNERS = {
            {"banner1.png", "h5/activity.html"},
            {"banner2.png", ""},
    };
    /** Home page notices (NoticeRec). */
    static final String[][] NOTICES = {
            {"平台公告", "平台仅在官方渠道提供服务，请勿向任何个人转账。"},
            {"回款提醒", "请在最迟还款日前完成回款，按时回款可提升额度。"},
    };
    /** Reviews shown in the home page wheel. */
    static final List<String> REVIEWS = Arrays.asList(
            "流程简单，审核很快",
            "到账速度快，体验不错",
            "按时回款后额度提升了",
            "客服态度很好，解答耐心");
    /** Dictionaries by type: code, value pairs. */
    static final Map<String, String[][]> DICTIONARIES = new LinkedHashMap<>();

    static {
        DICTIONARIES.put("workInfo", new String[][]{{"10", "企业职员"}, {"20", "公务员/事业单位"},
                {"30", "个体经营者"}, {"40", "自由职业"}, {"50", "学生"}, {"60", "其他"}});
        DICTIONARIES.put("relation", new String[][]{{"10", "父母"}, {"20", "配偶"}, {"30", "子女"},
                {"40", "兄弟姐妹"}, {"50", "朋友"}, {"60", "同事"}});
        DICTIONARIES.put("education", new String[][]{{"10", "初中及以下"}, {"20", "高中/中专"},
                {"30", "大专"}, {"40", "本科"}, {"50", "硕士及以上"}});
        DICTIONARIES.put("opinionType", new String[][]{{"10", "功能建议"}, {"20", "操作问题"}, {"30", "其他"}});
    }

    /** Collection accounts for offline repayment, by type. */
    static final Map<String, Map<String, Object>> ACCOUNTS = new LinkedHashMap<>();

    static {
        ACCOUNTS.put("bank", Reply.obj("type", "bank", "name", "示例回收科技有限公司", "bank", "招商银行",
                "cardNo", "6214830000000000", "remark", "转账时请备注借款订单号"));
        ACCOUNTS.put("alipay", Reply.obj("type", "alipay", "name", "示例回收科技有限公司",
                "cardNo", "repay@example.com", "remark", "转账时请备注借款订单号"));
    }

    /** Where recycled phones are sent. */
    static final String POST_COMPANY = "顺丰速运";
    static final String RECEIVE_COMPANY = "示例回收中心";
    static final String RECEIVE_ADDRESS = "上海市浦东新区示例路100号";
    static final String RECEIVE_PHONE = "400-000-0000";

    // ---------------------------------------------------------------- users and tokens

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        return phone == null ? null : usersByPhone.get(phone);
    }

    User register(String phone, String loginPwd, String inviteCode) {
        User inviter = null;
        if (inviteCode != null) {
            for (User user : users.values()) {
                if (inviteCode.equalsIgnoreCase(user.invitationCode)) {
                    inviter = user;
                }
            }
            if (inviter == null) {
                throw Reply.refuse("邀请码不存在");
            }
        }
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.loginPwd = loginPwd;
        user.inviterId = inviter == null ? null : inviter.id;
        user.invitationCode = newInvitationCode();
        user.registerTime = LocalDateTime.now();
        users.put(user.id, user);
        usersByPhone.put(phone, user);
        System.out.println("[user] registered " + phone + " id " + user.id
                + (inviter == null ? "" : " invited by " + inviter.phone));
        return user;
    }

    /**
     * A new login token for user (OauthTokenMo: token, userId, username).
     */
    Map<String, Object> login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return Reply.obj("token", token, "userId", String.valueOf(user.id), "username", user.phone);
    }

    private String newInvitationCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(letters.charAt(RANDOM.nextInt(letters.length())));
            }
            boolean used = false;
            for (User user : users.values()) {
                used |= code.toString().equals(user.invitationCode);
            }
            if (!used) {
                return code.toString();
            }
        }
    }

    // ---------------------------------------------------------------- codes (the SMS / voice device)

    /**
     * Makes a new 6-digit code for phone, prints it on the console and keeps it.
     */
    String sendCode(String phone, String channel, String purpose) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        codes.put(phone, new Code(phone, code, purpose));
        System.out.println("[" + channel + "] " + phone + " code " + code + " (" + purpose + ")");
        return code;
    }

    /**
     * True when code is the last code sent to phone; a matching code is used up.
     */
    boolean useCode(String phone, String code) {
        Code sent = phone == null ? null : codes.get(phone);
        if (sent == null || code == null || !sent.code.equals(code.trim()) || sent.used) {
            return false;
        }
        sent.used = true;
        return true;
    }

    // ---------------------------------------------------------------- verifications

    /**
     * authsInfo: the required verifications in order with the user's state of each (all not done
     * for nobody).
     */
    List<Map<String, Object>> authsInfo(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] required : REQUIRED) {
            list.add(Reply.obj("authKey", required[0], "state", user == null ? NOT_DONE : user.state(required[1])));
        }
        return list;
    }

    boolean qualified(User user) {
        for (String[] required : REQUIRED) {
            if (!DONE.equals(user.state(required[1]))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- borrows

    Borrow newBorrow(User user, double amount, int days) {
        Borrow borrow = new Borrow();
        borrow.id = nextBorrowId++;
        borrow.userId = user.id;
        borrow.orderNo = "BO" + LocalDateTime.now().format(COMPACT) + String.format(Locale.ROOT, "%04d", borrow.id);
        borrow.fees = new Fees(amount, days);
        borrow.createTime = LocalDateTime.now();
        borrow.repayDate = borrow.createTime.toLocalDate().plusDays(days);
        borrow.state = "30";
        borrows.add(borrow);
        return borrow;
    }

    /**
     * The user's borrows, newest first.
     */
    List<Borrow> borrowsOf(User user) {
        List<Borrow> list = new ArrayList<>();
        for (Borrow borrow : borrows) {
            if (borrow.userId == user.id) {
                list.add(0, borrow);
            }
        }
        return list;
    }

    Borrow latestBorrow(User user) {
        List<Borrow> list = borrowsOf(user);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The user's borrow still to be repaid, or null.
     */
    Borrow openBorrow(User user) {
        for (Borrow borrow : borrowsOf(user)) {
            if (borrow.isOpen()) {
                return borrow;
            }
        }
        return null;
    }

    /**
     * The user's borrow with the given id (as text); refuses the request when there is none.
     */
    Borrow borrowOf(User user, String borrowId) {
        for (Borrow borrow : borrows) {
            if (borrow.userId == user.id && String.valueOf(borrow.id).equals(borrowId)) {
                return borrow;
            }
        }
        throw Reply.refuse("借款订单不存在");
    }

    /**
     * Marks borrow repaid through way: state 40, the repay record, and the inviter's reward on the
     * user's first repayment.
     */
    void repay(Borrow borrow, String way) {
        if (!borrow.isOpen()) {
            return;
        }
        LocalDate today = LocalDate.now();
        borrow.repaidAmount = borrow.due(today);
        borrow.penaltyDayAtRepay = borrow.penaltyDay(today);
        borrow.repaidTime = LocalDateTime.now();
        borrow.repayWay = way;
        borrow.state = "40";
        User user = users.get(borrow.userId);
        System.out.println("[repay] " + borrow.orderNo + " repaid " + money(borrow.repaidAmount) + " by " + way);
        int repaid = 0;
        for (Borrow other : borrowsOf(user)) {
            repaid += "40".equals(other.state) ? 1 : 0;
        }
        User inviter = user.inviterId == null ? null : users.get(user.inviterId);
        if (repaid == 1 && inviter != null) {
            inviter.noCashed += INVITE_REWARD;
            inviter.profitLog.add(0, Reply.obj("amount", money(INVITE_REWARD), "phone", mask(user.phone),
                    "remark", "邀请好友完成首次回款奖励", "createTime", time(LocalDateTime.now())));
        }
    }

    // ---------------------------------------------------------------- payments

    Payment newPayment(String prefix, Borrow borrow, String kind) {
        Payment payment = new Payment();
        payment.no = prefix + LocalDateTime.now().format(COMPACT) + String.format(Locale.ROOT, "%04d", nextPaymentNo++);
        payment.kind = kind;
        payment.borrowId = borrow.id;
        payment.userId = borrow.userId;
        payment.amount = borrow.due(LocalDate.now());
        payment.createTime = LocalDateTime.now();
        payments.put(payment.no, payment);
        return payment;
    }

    Borrow borrowById(long id) {
        for (Borrow borrow : borrows) {
            if (borrow.id == id) {
                return borrow;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- uploads and one-time links

    /**
     * Keeps an uploaded file; returns its address on this server.
     */
    String store(Upload upload, String baseUrl) {
        long id = nextUploadId++;
        uploads.put(id, upload);
        return baseUrl + "img/" + id;
    }

    String ticket(User user, String kind) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, new String[]{String.valueOf(user.id), kind});
        return ticket;
    }

    // ---------------------------------------------------------------- formats

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String time(LocalDateTime time) {
        return time == null ? null : time.format(TIME);
    }

    static String date(LocalDate date) {
        return date == null ? null : date.format(DATE);
    }

    static String compact(LocalDateTime time) {
        return time.format(COMPACT);
    }

    static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static double parseMoney(String text, String message) {
        try {
            double value = Double.parseDouble(text);
            if (value <= 0) {
                throw Reply.refuse(message);
            }
            return value;
        } catch (NumberFormatException | NullPointerException e) {
            throw Reply.refuse(message);
        }
    }

    static int parseDays(String text) {
        try {
            int days = Integer.parseInt(text.trim());
            if (days <= 0) {
                throw Reply.refuse("借款期限有误");
            }
            return days;
        } catch (NumberFormatException | NullPointerException e) {
            throw Reply.refuse("借款期限有误");
        }
    }

    // ---------------------------------------------------------------- records

    static final class User {
        long id;
        String phone;
        /** Login and pay passwords as the app sends them. */
        String loginPwd;
        String tradePwd;
        String invitationCode;
        Long inviterId;
        double credit = START_CREDIT;
        LocalDateTime registerTime;
        String registerAddr;
        String registerCoordinate;
        String client;
        String uuid;
        String deviceTokens;
        String blackBox;
        /** When the user's last application was refused; null when none was. */
        LocalDateTime refusedAt;
        /** Set by a successful validateUser; allows one resetTradePwd. */
        boolean tradePwdResettable;
        final Map<String, String> states = new HashMap<>();
        /** Identity: text values sent (OCR, authentication form) and image addresses by part name. */
        final Map<String, String> person = new LinkedHashMap<>();
        final Map<String, String> work = new LinkedHashMap<>();
        final List<String> workImgs = new ArrayList<>();
        final List<Map<String, String>> contacts = new ArrayList<>();
        final Map<String, String> more = new LinkedHashMap<>();
        /** The bound card: id, bank, bankName, cardNo, phone, bankCode, name; null when none. */
        Map<String, String> bankCard;
        /** A card waiting for its SMS code, by request number. */
        final Map<String, Map<String, String>> pendingCards = new HashMap<>();
        String profession;
        String company;
        int faceTimes;
        int ocrTimes;
        int messagesCount;
        int phoneContactsCount;
        double cashed;
        double noCashed;
        final List<Map<String, Object>> profitLog = new ArrayList<>();

        String state(String field) {
            return states.getOrDefault(field, NOT_DONE);
        }

        String realName() {
            return person.getOrDefault("realName", person.get("name"));
        }

        String idNo() {
            return person.getOrDefault("idNo", person.get("idCard"));
        }
    }

    /**
     * The fee rules for a borrow of amount over days: information and credit-query fees are taken
     * when the money is paid out, interest is paid back with the amount, a breach fee applies when
     * neither money nor phone comes back, and each overdue day costs 1% of the amount.
     */
    static final class Fees {
        static final double DAILY_INTEREST = 0.001;
        static final double INFO_AUTH_RATE = 0.05;
        static final double SERVICE_RATE = 0.03;
        static final double BREACH_RATE = 0.1;
        static final double OVERDUE_DAILY = 0.01;

        final double amount;
        final int days;
        final double interest;
        final double infoAuthFee;
        final double serviceFee;
        final double fee;
        final double realAmount;
        final double repayAmount;
        final double breach;

        Fees(double amount, int days) {
            this.amount = round2(amount);
            this.days = days;
            interest = round2(amount * DAILY_INTEREST * days);
            infoAuthFee = round2(amount * INFO_AUTH_RATE);
            serviceFee = round2(amount * SERVICE_RATE);
            fee = round2(infoAuthFee + serviceFee);
            realAmount = round2(amount - fee);
            repayAmount = round2(amount + interest);
            breach = round2(amount * BREACH_RATE);
        }
    }

    static final class Borrow {
        long id;
        long userId;
        String orderNo;
        Fees fees;
        LocalDateTime createTime;
        LocalDate repayDate;
        /** Stored state: 30 paid out, 45 offline repayment registered, 40 repaid, 41 phone sent. */
        String state;
        String cardId;
        /** The card the money went to. */
        String bank;
        String cardNo;
        String address;
        String coordinate;
        String ip;
        String uuid;
        LocalDateTime repaidTime;
        double repaidAmount;
        int penaltyDayAtRepay;
        String repayWay;
        boolean creditRaised;
        /** The recycling shipment (postSubmit), or null. */
        Map<String, String> post;

        boolean isOpen() {
            return "30".equals(state) || "45".equals(state);
        }

        /**
         * The state as the app knows it: 50 when a paid-out borrow is past its repay date.
         */
        String state(LocalDate today) {
            return "30".equals(state) && today.isAfter(repayDate) ? "50" : state;
        }

        String stateStr(LocalDate today) {
            switch (state(today)) {
                case "30":
                    return "待回款";
                case "50":
                    return "已逾期";
                case "45":
                    return "回款中";
                case "40":
                    return "已回款";
                case "41":
                    return "已寄送手机";
                default:
                    return "处理中";
            }
        }

        int penaltyDay(LocalDate today) {
            if (!isOpen()) {
                return penaltyDayAtRepay;
            }
            return (int) Math.max(0, ChronoUnit.DAYS.between(repayDate, today));
        }

        double penalty(LocalDate today) {
            return round2(fees.amount * Fees.OVERDUE_DAILY * penaltyDay(today));
        }

        /**
         * Amount, interest and overdue fee (what repaying costs today).
         */
        double due(LocalDate today) {
            return round2(fees.repayAmount + penalty(today));
        }
    }

    static final class Code {
        final String phone;
        final String code;
        final String purpose;
        boolean used;

        Code(String phone, String code, String purpose) {
            this.phone = phone;
            this.code = code;
            this.purpose = purpose;
        }
    }

    static final class Upload {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * A repayment order (LianLian, Alipay) or YiBao request: number, borrow, amount, its SMS code.
     */
    static final class Payment {
        String no;
        String kind;
        long borrowId;
        long userId;
        double amount;
        String code;
        String phone;
        String cardNo;
        LocalDateTime createTime;
        /** wait, paid or fail. */
        String state = "wait";
        Map<String, String> notify;
    }
}
