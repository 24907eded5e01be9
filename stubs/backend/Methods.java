/*
 * Stand-in for the app's backend server, which can't be had here: one method per server method
 * the app calls (<baseurl>/<method>.do). Each takes the request's JSON object and returns the
 * reply as a map that is written as one flat JSON object: "result" (1 = success) and "message"
 * always, the payload keys beside them, spelled as the app's beans and handlers read them.
 * Replies are computed from the Store; the methods that change it say so.
 */
package backend;

import backend.Store.Banner;
import backend.Store.Customer;
import backend.Store.Grade;
import backend.Store.Order;
import backend.Store.User;
import backend.Store.Withdrawal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Methods {

    /** A refused request: the reply carries this result code and message. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("MM-dd");
    private static final long SMS_VALID_MINUTES = 10;

    private final Store store;
    private final String base;
    /** The last code sent to each phone; it is valid until its expiry, which use removes. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, LocalDateTime> smsExpiry = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** base is "http://127.0.0.1:<port>"; it replaces "{base}" in the data's URLs. */
    Methods(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized int balance(int userId) {
        User u = store.user(userId);
        return u == null ? 0 : store.balance(u);
    }

    synchronized byte[] avatar(int userId) {
        User u = store.user(userId);
        return u == null ? null : u.avatar;
    }

    /** The reply for one call, or null when there is no such method. */
    synchronized Map<String, Object> call(String method, JsonObject q) {
        try {
            switch (method) {
                case "loginAccess": return login(q);
                case "registerMicroInfo": return register(q);
                case "getAuthCode": return getAuthCode(q);
                case "resetPassword": return resetPassword(q);
                case "changePwdInfo": return changePassword(q);
                case "saleAndGain": return saleAndGain(who(q));
                case "microJoinVInfo": return joinVInfo(who(q));
                case "joinVMicroKer": return joinV(who(q));
                case "newSalesAndClient": return newSalesAndClient(who(q));
                case "applyCash": return applyCash(who(q));
                case "userStoreInfo": return userStoreInfo(who(q));
                case "updateStoreName": return updateStoreName(who(q), q);
                case "saveUserAvator": return saveAvatar(who(q), q);
                case "settleStyle": return settleStyle(who(q), q);
                case "cancelBind": return cancelBind(who(q));
                case "showExpenseManage": return expenseManage(who(q));
                case "appleDraw": return appleDraw(q);
                case "withdrawList": return withdrawList(who(q), q);
                case "drawDetail": return drawDetail(q);
                case "cancelApply": return cancelApply(q);
                case "gainList": return gainList(who(q), q);
                case "saleOrder": return saleOrder(who(q), q);
                case "saleOrderDetail": return orderDetail(who(q), q);
                case "myCustomer": return myCustomer(who(q), q);
                case "customerSaleDeatil": return customerDetail(who(q), q);
                case "eventInfo": return eventInfo(who(q), q);
                case "myMicroKerList": return microKerList(who(q), q);
                case "chuangkeRank": return rank(who(q), q, false);
                case "myRankList": return rank(who(q), q, true);
                case "gradeAndEarning": return grade(who(q));
                case "defaultHomeData":
                case "homeDataTodayData":
                case "homeDataTotalData":
                case "homeData7ChartData": return homeData(who(q));
                case "gainChart": return gainChart(who(q), q);
                default: return null;
            }
        } catch (Failure f) {
            return reply(f.code, f.getMessage());
        }
    }

    // ---- accounts ----

    private Map<String, Object> login(JsonObject q) {
        String phone = str(q, "userName");
        String password = str(q, "password");
        check(!phone.isEmpty() && !password.isEmpty(), "请输入手机号和密码");
        User u = store.userByPhone(phone);
        check(u != null && u.password.equals(password), "手机号或密码错误");
        return shop(u, "登录成功");
    }

    /** Creates the user and store; an invitation code makes the new user its owner's sub-maker. */
    private Map<String, Object> register(JsonObject q) {
        String name = str(q, "userName").trim();
        String phone = str(q, "phone");
        String password = str(q, "password");
        String invitation = str(q, "invitationCode").trim();
        check(!name.isEmpty(), "请输入姓名");
        check(isPhone(phone), "手机号码格式不正确");
        check(store.userByPhone(phone) == null, "该手机号已注册");
        check(password.length() >= 6 && password.length() <= 16, "密码长度应为6-16位");
        User inviter = invitation.isEmpty() ? null : store.userByShareCode(invitation);
        check(invitation.isEmpty() || inviter != null, "邀请码无效");
        useSmsCode(phone, str(q, "authCode"));

        User u = new User();
        for (User other : store.users) {
            u.userId = Math.max(u.userId, other.userId + 1);
            u.cUserId = Math.max(u.cUserId, other.cUserId + 1);
        }
        u.phone = phone;
        u.password = password;
        u.userName = name;
        u.storeName = name + "的小店";
        u.shareCode = "WC" + u.userId;
        u.inviterId = inviter == null ? 0 : inviter.userId;
        u.joinVState = 1;
        u.registered = LocalDateTime.now();
        store.users.add(u);
        return shop(u, "注册成功");
    }

    /** The SMS gateway stand-in: the code goes to the console, and lastSmsCode() for tests. */
    private Map<String, Object> getAuthCode(JsonObject q) {
        String phone = str(q, "phone");
        User u = store.user(num(q, "userId"));
        if (phone.isEmpty() && u != null) {
            phone = u.phone;
        }
        check(isPhone(phone), "手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, LocalDateTime.now().plusMinutes(SMS_VALID_MINUTES));
        System.out.println("SMS to " + phone + ": " + code);
        return reply(1, "验证码已发送");
    }

    private Map<String, Object> resetPassword(JsonObject q) {
        String phone = str(q, "mobile");
        String password = str(q, "pwd");
        User u = store.userByPhone(phone);
        check(u != null, "该手机号未注册");
        check(password.length() >= 6 && password.length() <= 16, "密码长度应为6-16位");
        useSmsCode(phone, str(q, "checkNum"));
        u.password = password;
        return reply(1, "密码已重置");
    }

    /** Result 3 is a wrong old password and 2 any other refusal, as the screen reads them. */
    private Map<String, Object> changePassword(JsonObject q) {
        User u = store.user(num(q, "userId"));
        String newPwd = str(q, "newPwd");
        if (u == null) {
            throw new Failure(2, "修改失败");
        }
        if (!u.password.equals(str(q, "oldPwd"))) {
            throw new Failure(3, "旧密码不正确");
        }
        if (newPwd.length() < 6 || newPwd.length() > 16) {
            throw new Failure(2, "新密码长度应为6-16位");
        }
        u.password = newPwd;
        return reply(1, "修改成功");
    }

    private Map<String, Object> userStoreInfo(User u) {
        Map<String, Object> info = obj(
                "userId", u.userId,
                "storeName", u.storeName,
                "avatorUrl", avatarUrl(u),
                "accountName", u.accountName,
                "userName", u.userName,
                "phone", u.phone,
                "bankname", u.bankname,
                "subBank", u.subBank,
                "account", u.account,
                "addressUrl", base + "/page/address/" + u.userId,
                "shareUrl", base + "/page/invite/" + u.shareCode,
                "shareCode", u.shareCode,
                "shareTitle", store.config.shareTitle,
                "shareDescription", store.config.shareDescription.replace("{code}", u.shareCode),
                "settleStyle", u.settleStyle);
        return ok("accountInfo", info);
    }

    private Map<String, Object> updateStoreName(User u, JsonObject q) {
        String name = str(q, "storeName");
        check(!name.isEmpty(), "店铺名称不能为空");
        check(name.length() <= 30, "店铺名称不能超过30个字");
        u.storeName = name;
        return reply(1, "修改成功");
    }

    /** The photo is URL-encoded Base64 of a PNG; it is kept and served at the avatar URL. */
    private Map<String, Object> saveAvatar(User u, JsonObject q) {
        byte[] png;
        try {
            png = Base64.getMimeDecoder().decode(URLDecoder.decode(str(q, "photo"), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            png = new byte[0];
        }
        check(png.length > 8 && (png[0] & 0xff) == 0x89 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G',
                "图片数据无效");
        u.avatar = png;
        u.avatarVersion++;
        return reply(1, "图片保存成功");
    }

    /** Saves the payout account after checking the SMS code sent to the user's phone. */
    private Map<String, Object> settleStyle(User u, JsonObject q) {
        int type = num(q, "type");
        String account = str(q, "account").trim();
        String accountName = str(q, "accountName").trim();
        String bankName = str(q, "bankName").trim();
        check(type >= 1 && type <= 3, "请选择结算方式");
        check(!account.isEmpty(), "请输入账号");
        check(!accountName.isEmpty(), "请输入姓名");
        check(type != 2 || !bankName.isEmpty(), "请输入开户银行");
        useSmsCode(u.phone, str(q, "authCode"));
        u.settleStyle = type;
        u.account = account;
        u.accountName = accountName;
        u.bankname = type == 2 ? bankName : "";
        u.subBank = type == 2 ? str(q, "sunBank").trim() : "";
        return reply(1, "保存成功");
    }

    private Map<String, Object> cancelBind(User u) {
        check(u.settleStyle != 0, "尚未绑定结算账户");
        u.settleStyle = 0;
        u.account = "";
        u.accountName = "";
        u.bankname = "";
        u.subBank = "";
        return reply(1, "解绑成功");
    }

    // ---- +V membership and levels ----

    private Map<String, Object> joinVInfo(User u) {
        int state = store.joinVState(u);
        return ok("JoinVState", state, "prompt", joinVPrompt(u, state));
    }

    /** A maker allowed to apply (state 2) becomes +V (3). */
    private Map<String, Object> joinV(User u) {
        int state = store.joinVState(u);
        check(state == 2, joinVPrompt(u, state));
        u.joinVState = 3;
        return reply(1, "加V成功");
    }

    private String joinVPrompt(User u, int state) {
        if (state == 3) {
            return "您已是+V创客";
        }
        if (state == 2) {
            return "您已满足条件，可以申请成为+V创客";
        }
        return "累计销售额满" + store.config.joinVSale + "元可申请+V，当前" + yuan(store.totalSale(u)) + "元";
    }

    private Map<String, Object> grade(User u) {
        double sale = store.totalSale(u) / 100.0;
        List<Grade> grades = store.config.grades;
        int i = 0;
        while (i < grades.size() - 1 && sale >= grades.get(i).upTo) {
            i++;
        }
        Grade now = grades.get(i);
        Grade next = i + 1 < grades.size() ? grades.get(i + 1) : null;
        Map<String, Object> item = obj(
                "type", next != null ? 1 : 0,
                "currentGrade", now.grade,
                "selfEarn", now.selfEarn,
                "distributionEarn", now.distributionEarn,
                "gradeCycle", store.config.gradeCycle,
                "currentSale", sale,
                "remainSale", next != null ? Math.max(0, now.upTo - sale) : 0.0,
                "nextSelfEarn", next != null ? next.selfEarn : "",
                "nextDistEarn", next != null ? next.distributionEarn : "");
        return ok("gradeItem", item);
    }

    // ---- home screen ----

    private Map<String, Object> saleAndGain(User u) {
        Map<String, Object> info = obj(
                "storeAvator", avatarUrl(u),
                "storeName", u.storeName,
                "storeGeneralize", storeUrl(u) + "&salesid=" + u.userId,
                "storeUrl", storeUrl(u),
                "sharedTitle", store.config.sharedTitle.replace("{store}", u.storeName),
                "totalGain", store.totalGain(u),
                "userStatus", store.joinVState(u),
                "totalSale", store.totalSale(u),
                "softItems", banners());
        return ok("accountInfo", info);
    }

    /** The two newest orders and the two newest customers. */
    private Map<String, Object> newSalesAndClient(User u) {
        List<Object> orders = new ArrayList<>();
        for (Order o : first(store.ordersOf(u), 2)) {
            orders.add(obj("orderNumber", o.no, "orderTime", TIME.format(o.at),
                    "orderPrice", o.price, "orderGain", store.gain(o)));
        }
        List<Object> clients = new ArrayList<>();
        for (Map.Entry<Customer, Order> e : first(new ArrayList<>(store.customersOf(u).entrySet()), 2)) {
            clients.add(obj("clientName", e.getKey().name, "phone", e.getKey().phone,
                    "date", DATE.format(e.getValue().at)));
        }
        return ok("OrderItems", orders, "ClientItems", clients);
    }

    /** The four dashboard variants share one reply: today's and total figures and a 7-day chart. */
    private Map<String, Object> homeData(User u) {
        int todaySale = 0;
        int todayGain = 0;
        for (Order o : store.ordersOf(u)) {
            if (o.at.toLocalDate().equals(LocalDate.now())) {
                todaySale += o.price;
                todayGain += store.gain(o);
            }
        }
        Map<String, Object> info = chart(u, 7, false);
        List<Object> banners = banners();
        info.put("storeUrl", storeUrl(u));
        info.put("storeLogo", storeLogo(u));
        info.put("todaySale", todaySale);
        info.put("todayGain", todayGain);
        info.put("totalSale", store.totalSale(u));
        info.put("totalGain", store.totalGain(u));
        info.put("softItems", banners);
        info.put("isBoundAccount", u.settleStyle);
        info.put("isNews", banners.isEmpty() ? 0 : 1);
        return ok("accountInfo", info);
    }

    /** type 1 gives 30 days, otherwise 7; status 1 charts commission, otherwise sales. */
    private Map<String, Object> gainChart(User u, JsonObject q) {
        Map<String, Object> reply = ok();
        reply.putAll(chart(u, num(q, "type") == 1 ? 30 : 7, num(q, "status") == 1));
        return reply;
    }

    private Map<String, Object> chart(User u, int days, boolean gains) {
        LocalDate today = LocalDate.now();
        int[] values = new int[days];
        for (Order o : store.ordersOf(u)) {
            int back = (int) (today.toEpochDay() - o.at.toLocalDate().toEpochDay());
            if (back >= 0 && back < days) {
                values[days - 1 - back] += gains ? store.gain(o) : o.price;
            }
        }
        List<Object> items = new ArrayList<>();
        int max = 0;
        for (int i = 0; i < days; i++) {
            items.add(obj("data", DAY_LABEL.format(today.minusDays(days - 1 - i)), "value", values[i]));
            max = Math.max(max, values[i]);
        }
        return obj("chartData", items, "maxValue", max);
    }

    // ---- money ----

    private Map<String, Object> applyCash(User u) {
        return reply(1, "当前可提现" + yuan(store.balance(u)) + "元，请在提现页面提交申请");
    }

    private Map<String, Object> expenseManage(User u) {
        int balance = store.balance(u);
        return ok("allowMoney", balance, "nowAllowGain", balance, "minAmount", store.config.minAmount,
                "personTax", store.config.personTax, "manageAmount", store.config.manageAmount);
    }

    /**
     * Creates a withdrawal (status 1), which debits the balance. The app sends the amount applied
     * for in fen as appleMoney and the net yuan after tax and fee as actualMoney. Refusals use
     * result 999, the code the screen shows a dialog for.
     */
    private Map<String, Object> appleDraw(JsonObject q) {
        User u = store.user(num(q, "userId"));
        if (u == null) {
            throw new Failure(999, "用户不存在");
        }
        int drawType = num(q, "drawType");
        double actual = dec(q, "actualMoney");
        int balance = store.balance(u);
        int net = (int) Math.round(actual * 100);
        int gross = (int) Math.round(dec(q, "appleMoney"));
        if (u.settleStyle == 0) {
            throw new Failure(999, "请先设置结算账户");
        }
        if (drawType != u.settleStyle) {
            throw new Failure(999, "提现方式与结算账户不一致");
        }
        if (net <= 0 || gross < store.config.minAmount * 100) {
            throw new Failure(999, "单次提现不能少于" + store.config.minAmount + "元");
        }
        if (gross > balance) {
            throw new Failure(999, "提现金额超过可提现余额");
        }
        Withdrawal w = new Withdrawal();
        for (Withdrawal other : store.withdrawals) {
            w.trandId = Math.max(w.trandId, other.trandId + 1);
        }
        w.userId = u.userId;
        w.status = 1;
        w.at = LocalDateTime.now().withNano(0);
        w.amount = gross;
        w.income = net;
        w.drawType = drawType;
        w.account = u.account;
        w.accountName = u.accountName;
        w.bankname = u.bankname;
        w.subBank = u.subBank;
        store.withdrawals.add(w);
        return reply(1, "提现申请成功");
    }

    /** cashStatus 4 lists all; the counts and sums cover all the user's withdrawals. */
    private Map<String, Object> withdrawList(User u, JsonObject q) {
        int status = num(q, "cashStatus");
        List<Withdrawal> all = store.withdrawalsOf(u);
        int[] counts = new int[6];
        int cashing = 0;
        int cashed = 0;
        List<Withdrawal> matches = new ArrayList<>();
        for (Withdrawal w : all) {
            counts[w.status]++;
            cashing += w.status == 1 || w.status == 2 ? w.amount : 0;
            cashed += w.status == 3 ? w.amount : 0;
            if (status == 4 || w.status == status) {
                matches.add(w);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Withdrawal w : page(matches, q)) {
            rows.add(obj("trandId", w.trandId, "trandNo", serial(w), "cashStatus", w.status,
                    "applyTime", TIME.format(w.at), "cashAmount", w.amount));
        }
        return ok("allCount", all.size(), "handCount", counts[1], "applyCount", counts[2],
                "overCount", counts[3], "cashingGain", cashing, "cashedGain", cashed,
                "totalGain", store.totalGain(u), "helpContext", store.config.helpContext,
                "curPage", curPage(q), "totalCount", matches.size(), "data", rows);
    }

    private Map<String, Object> drawDetail(JsonObject q) {
        Withdrawal w = store.withdrawal(num(q, "trandId"));
        check(w != null, "提现记录不存在");
        boolean handled = w.status >= 2;
        boolean finished = w.status == 3 || w.status == 5;
        Map<String, Object> detail = obj(
                "drawTime", TIME.format(w.at),
                "handleTime", handled ? TIME.format(w.at.plusDays(1)) : "",
                "finishTime", finished ? TIME.format(w.at.plusDays(3)) : "",
                "serialNumber", serial(w),
                "cashStatus", w.status,
                "drawMoney", w.amount,
                "income", w.income,
                "drawType", w.drawType,
                "accountName", w.accountName,
                "cashDesc", w.cashDesc);
        if (w.drawType == 1) {
            detail.put("alipayName", w.account);
        } else if (w.drawType == 2) {
            detail.put("bankName", w.bankname);
            detail.put("subBank", w.subBank);
            detail.put("account", w.account);
        } else if (w.drawType == 3) {
            detail.put("wechatName", w.account);
        }
        return ok("drawDetail", detail);
    }

    /** Cancels a withdrawal still applying (status 1 to 0), which gives the money back. */
    private Map<String, Object> cancelApply(JsonObject q) {
        Withdrawal w = store.withdrawal(num(q, "trandId"));
        check(w != null, "提现记录不存在");
        check(w.status == 1, w.status == 0 ? "该提现申请已取消" : "该提现申请已受理，无法取消");
        w.status = 0;
        return reply(1, "取消申请成功");
    }

    /** type 1 is today's commission, 0 all; byMonth 1..12 keeps that month of the last twelve. */
    private Map<String, Object> gainList(User u, JsonObject q) {
        int type = num(q, "type");
        int month = num(q, "byMonth");
        YearMonth current = YearMonth.now();
        YearMonth wanted = month >= 1 && month <= 12
                ? current.withMonth(month).minusYears(month > current.getMonthValue() ? 1 : 0) : null;
        List<Order> matches = new ArrayList<>();
        int totalSale = 0;
        int totalGain = 0;
        for (Order o : store.ordersOf(u)) {
            boolean keep = type == 1 ? o.at.toLocalDate().equals(LocalDate.now())
                    : wanted == null || YearMonth.from(o.at).equals(wanted);
            if (keep && store.gain(o) > 0) {
                matches.add(o);
                totalSale += o.price;
                totalGain += store.gain(o);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : page(matches, q)) {
            rows.add(obj("orderNumber", o.no, "orderTime", TIME.format(o.at),
                    "mobile", store.customer(o.customerId).phone, "orderPrice", o.price,
                    "orderGain", store.gain(o), "isReturn", o.isReturn));
        }
        return ok("curPage", curPage(q), "totalCount", matches.size(), "totalSale", totalSale,
                "totalGain", totalGain, "orderItems", rows);
    }

    // ---- orders and customers ----

    /** The store's orders of one type and status, newest first; 0 or less on either means any. */
    private Map<String, Object> saleOrder(User u, JsonObject q) {
        int type = num(q, "type");
        int status = num(q, "status");
        List<Order> matches = filter(store.ordersOf(u),
                o -> (type <= 0 || o.type == type) && (status <= 0 || o.status == status));
        List<Object> rows = new ArrayList<>();
        for (Order o : page(matches, q)) {
            Store.Product first = store.product(o.items.get(0)[0]);
            int count = 0;
            for (int[] item : o.items) {
                count += item[1];
            }
            Customer c = store.customer(o.customerId);
            rows.add(obj("orderNumber", o.no, "orderTime", TIME.format(o.at), "orderPrice", o.price,
                    "feePayable", o.price, "orderMobile", c.phone, "buyerName", buyerName(o),
                    "masterName", first.name, "couponFee", first.couponFee,
                    "listUrl", productImage(first.id), "masterSlogans", first.slogan,
                    "totalCount", count, "orderStatus", o.status, "orderType", o.type));
        }
        return ok("curPage", curPage(q), "totalCount", matches.size(), "orderItems", rows);
    }

    private Map<String, Object> orderDetail(User u, JsonObject q) {
        String no = str(q, "orderNumber");
        List<Order> found = filter(store.ordersOf(u), o -> o.no.equals(no));
        check(!found.isEmpty(), "订单不存在");
        Order o = found.get(0);
        Customer c = store.customer(o.customerId);
        boolean shipped = o.type == 1 && o.status >= 2;
        boolean received = o.type == 1 && o.status == 3 || o.type == 3 && o.status == 2;
        List<Object> items = new ArrayList<>();
        for (int[] item : o.items) {
            Store.Product p = store.product(item[0]);
            items.add(obj("myPromotionId", items.size() + 1, "promotionId", p.id,
                    "masterName", p.name, "strSpecName", p.spec, "primeFee", p.primeFee,
                    "couponFee", p.couponFee, "giftCredits", 0, "listUrl", productImage(p.id),
                    "posterUrl", productImage(p.id), "joinCount", item[1], "giftIvory", 0,
                    "masterSlogans", p.slogan, "totalCount", item[1], "distance", 0.0));
        }
        Map<String, Object> detail = obj(
                "orderNumber", o.no,
                "buyerName", buyerName(o),
                "buyerAccount", c.phone,
                "buyerPhone", c.phone,
                "address", o.type == 2 ? "" : c.address,
                "totalFee", o.price,
                "freightPaid", o.freight,
                "exchangeCredits", o.credits,
                "feeExchange", o.credits / 100.0,
                "orderStatus", o.status,
                "orderTime", TIME.format(o.at),
                "payTime", TIME.format(o.at.plusMinutes(2)),
                "develiverTime", shipped ? TIME.format(o.at.plusDays(1)) : "",
                "recevieTime", received ? TIME.format(o.at.plusDays(3)) : "",
                "useTime", o.type == 2 && o.status == 2 ? TIME.format(o.at.plusDays(2)) : "",
                "develiverMark", o.mark,
                "postType", o.type == 1 ? "快递配送" : o.type == 2 ? "电子券" : "到店领取",
                "promotionItems", items);
        return ok("orderItem", detail);
    }

    private Map<String, Object> myCustomer(User u, JsonObject q) {
        List<Map.Entry<Customer, Order>> all = new ArrayList<>(store.customersOf(u).entrySet());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Customer, Order> e : page(all, q)) {
            Customer c = e.getKey();
            rows.add(obj("customerId", c.customerId, "userName", c.name, "phone", c.phone,
                    "date", DATE.format(e.getValue().at)));
        }
        return ok("curPage", curPage(q), "totalCount", all.size(), "items", rows);
    }

    private Map<String, Object> customerDetail(User u, JsonObject q) {
        int id = num(q, "customerId");
        List<Order> bought = filter(store.ordersOf(u), o -> o.customerId == id);
        check(!bought.isEmpty(), "客户不存在");
        Customer c = store.customer(id);
        int spent = 0;
        for (Order o : bought) {
            spent += o.price;
        }
        return ok("receiverName", c.name, "registerTime", DATE.format(c.registered), "saleMoney", spent,
                "phone", c.phone, "postcode", c.postcode, "defaultAddress", c.address);
    }

    /** The customer's purchased items at this store, one row per order line, newest first. */
    private Map<String, Object> eventInfo(User u, JsonObject q) {
        int id = num(q, "customerId");
        check(store.customersOf(u).containsKey(store.customer(id)), "客户不存在");
        List<Object> lines = new ArrayList<>();
        for (Order o : filter(store.ordersOf(u), o -> o.customerId == id)) {
            for (int[] item : o.items) {
                Store.Product p = store.product(item[0]);
                lines.add(obj("listUrlImage", productImage(p.id), "masterName", p.name,
                        "specification", p.spec, "couponFee", p.couponFee, "totalCount", item[1]));
            }
        }
        return ok("curPage", curPage(q), "totalCount", lines.size(), "eventItems", page(lines, q));
    }

    // ---- makers ----

    /** The makers who registered with this user's invitation code, newest first. */
    private Map<String, Object> microKerList(User u, JsonObject q) {
        List<User> subs = filter(store.users, s -> s.inviterId == u.userId);
        subs.sort((a, b) -> b.registered.compareTo(a.registered));
        List<Object> rows = new ArrayList<>();
        for (User s : page(subs, q)) {
            rows.add(obj("chuangId", s.userId, "chuangName", s.userName, "phone", s.phone,
                    "state", store.joinVState(s) == 3 ? 1 : 0));
        }
        return ok("curPage", curPage(q), "totalCount", subs.size(), "orderItems", rows);
    }

    /**
     * All makers by commission, all time (type 0) or this month (1), a page at a time. The "my
     * ranking" view gets the rows around the caller in one reply.
     */
    private Map<String, Object> rank(User u, JsonObject q, boolean around) {
        boolean month = num(q, "type") == 1;
        YearMonth current = YearMonth.now();
        Map<User, Integer> sums = new LinkedHashMap<>();
        for (User m : store.users) {
            sums.put(m, 0);
        }
        for (Order o : store.orders) {
            if (!month || YearMonth.from(o.at).equals(current)) {
                sums.merge(store.user(o.userId), store.gain(o), Integer::sum);
            }
        }
        List<User> order = new ArrayList<>(sums.keySet());
        order.sort((a, b) -> sums.get(a).equals(sums.get(b))
                ? Integer.compare(a.userId, b.userId) : sums.get(b) - sums.get(a));
        int me = order.indexOf(u);
        List<User> shown = around
                ? order.subList(Math.max(0, me - 3), Math.min(order.size(), me + 4)) : page(order, q);
        List<Object> rows = new ArrayList<>();
        for (User m : shown) {
            rows.add(obj("rankId", order.indexOf(m) + 1, "name", m.userName, "gainMoney", sums.get(m),
                    "isSelf", m == u ? 1 : 0));
        }
        return ok("curPage", curPage(q), "myRank", me + 1, "totalCount", around ? shown.size() : order.size(),
                "rankItems", rows);
    }

    // ---- helpers ----

    private Map<String, Object> shop(User u, String message) {
        Map<String, Object> m = reply(1, message);
        m.put("userId", u.userId);
        m.put("cUserId", u.cUserId);
        m.put("storeId", u.storeId());
        m.put("storeUrl", storeUrl(u));
        m.put("storeLogo", storeLogo(u));
        return m;
    }

    private User who(JsonObject q) {
        User u = store.user(num(q, "userId"));
        check(u != null, "用户不存在，请重新登录");
        return u;
    }

    /** Checks the code last sent to the phone and uses it up. */
    private void useSmsCode(String phone, String code) {
        LocalDateTime expiry = smsExpiry.get(phone);
        check(expiry != null && LocalDateTime.now().isBefore(expiry) && code.equals(smsCodes.get(phone)),
                "验证码错误或已过期");
        smsExpiry.remove(phone);
    }

    private String buyerName(Order o) {
        return o.type == 3 && o.status == 1 ? "" : store.customer(o.customerId).name;
    }

    private String storeUrl(User u) {
        return base + "/page/main.do?id=" + u.storeId();
    }

    private String storeLogo(User u) {
        return base + "/img/logo-" + u.storeId() + ".png";
    }

    private String avatarUrl(User u) {
        return u.avatar != null ? base + "/avatar/" + u.userId + ".png?v=" + u.avatarVersion
                : base + "/img/avatar-" + u.userId + ".png";
    }

    private String productImage(int id) {
        return base + "/img/product-" + id + ".png";
    }

    private List<Object> banners() {
        List<Object> list = new ArrayList<>();
        for (Banner b : store.config.softItems) {
            list.add(obj("textIcon", b.textIcon.replace("{base}", base), "softTitle", b.softTitle,
                    "softText", b.softText.replace("{base}", base)));
        }
        return list;
    }

    private static String serial(Withdrawal w) {
        return "TX" + w.at.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", w.trandId);
    }

    private static String yuan(int fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    private int curPage(JsonObject q) {
        return Math.max(1, num(q, "curPage"));
    }

    /** The rows of the requested page (1-based) at the configured page size. */
    private <T> List<T> page(List<T> all, JsonObject q) {
        int size = store.config.pageSize;
        int from = (int) Math.min(all.size(), (long) (curPage(q) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> List<T> first(List<T> all, int n) {
        return all.subList(0, Math.min(n, all.size()));
    }

    private static <T> List<T> filter(List<T> all, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T t : all) {
            if (keep.test(t)) {
                list.add(t);
            }
        }
        return list;
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Failure(0, message);
        }
    }

    static Map<String, Object> reply(int result, String message) {
        return obj("result", result, "message", message);
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> m = reply(1, "成功");
        m.putAll(obj(keysAndValues));
        return m;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** A request string; missing or null gives "". */
    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** A request int, sent as a number or numeric string; missing or malformed gives 0. */
    private static int num(JsonObject q, String key) {
        return (int) Math.round(dec(q, key));
    }

    private static double dec(JsonObject q, String key) {
        try {
            return Double.parseDouble(str(q, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
