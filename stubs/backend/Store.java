/*
 * Stand-in for the app's backend server, which can't be had here: the in-memory state it serves.
 * Loaded from /backend/data.json on the class path at every start. Dates in the file are day
 * offsets from the day of loading (0 = today), so "today" and "this month" always have data.
 * Amounts are in fen unless a name says otherwise.
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final class Config {
        int pageSize;
        int gainPercent;
        int joinVSale;
        int minAmount;
        int personTax;
        int manageAmount;
        String helpContext;
        String sharedTitle;
        String shareTitle;
        String shareDescription;
        String gradeCycle;
        List<Banner> softItems;
        List<Grade> grades;
    }

    static final class Banner {
        String textIcon;
        String softTitle;
        String softText;
    }

    /** One maker level; upTo is the sales ceiling in yuan, 0 on the top level. */
    static final class Grade {
        int grade;
        int upTo;
        String selfEarn;
        String distributionEarn;
    }

    static final class User {
        int userId;
        int cUserId;
        String phone;
        String password;
        String userName;
        String storeName;
        String shareCode;
        int inviterId;
        int joinVState;
        int registerDay;
        int settleStyle;
        String account = "";
        String accountName = "";
        String bankname = "";
        String subBank = "";
        transient LocalDateTime registered;
        transient byte[] avatar;
        transient int avatarVersion;

        String storeId() {
            return "S" + userId;
        }
    }

    static final class Customer {
        int customerId;
        String name;
        String phone;
        String address;
        String postcode;
        int registerDay;
        transient LocalDateTime registered;
    }

    static final class Product {
        int id;
        String name;
        String spec;
        String slogan;
        int primeFee;
        int couponFee;
    }

    /** type 1 goods, 2 e-coupon, 3 gift; status 1..3 as the order screens define them per type. */
    static final class Order {
        String no;
        int userId;
        int customerId;
        int type;
        int status;
        int day;
        String time;
        int freight;
        int credits;
        Integer gain;
        boolean isReturn;
        String mark = "";
        List<int[]> items;
        transient LocalDateTime at;
        transient int price;
    }

    /** status 0 cancelled, 1 applying, 2 processing, 3 paid, 5 refused; amount gross, income net. */
    static final class Withdrawal {
        int trandId;
        int userId;
        int status;
        int day;
        String time;
        int amount;
        int income;
        int drawType;
        String account;
        String accountName;
        String bankname;
        String subBank;
        String cashDesc = "";
        transient LocalDateTime at;
    }

    Config config;
    List<User> users;
    List<Customer> customers;
    List<Product> products;
    List<Order> orders;
    List<Withdrawal> withdrawals;

    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            throw new IOException("/backend/data.json is not on the class path");
        }
        Store s;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        }
        LocalDate today = LocalDate.now();
        for (User u : s.users) {
            u.registered = today.plusDays(u.registerDay).atTime(9, 0);
        }
        for (Customer c : s.customers) {
            c.registered = today.plusDays(c.registerDay).atTime(20, 0);
        }
        for (Order o : s.orders) {
            o.at = today.plusDays(o.day).atTime(LocalTime.parse(o.time));
            o.price = o.freight;
            for (int[] item : o.items) {
                o.price += s.product(item[0]).couponFee * item[1];
            }
        }
        for (Withdrawal w : s.withdrawals) {
            w.at = today.plusDays(w.day).atTime(LocalTime.parse(w.time));
            User u = s.user(w.userId);
            if (w.account == null) {
                w.account = u.account;
                w.accountName = u.accountName;
                w.bankname = u.bankname;
                w.subBank = u.subBank;
            }
        }
        s.orders.sort(Comparator.comparing((Order o) -> o.at).reversed());
        return s;
    }

    User user(int userId) {
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByShareCode(String code) {
        for (User u : users) {
            if (u.shareCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    Customer customer(int customerId) {
        for (Customer c : customers) {
            if (c.customerId == customerId) {
                return c;
            }
        }
        return null;
    }

    Product product(int id) {
        for (Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        throw new IllegalStateException("data.json: no product " + id);
    }

    Withdrawal withdrawal(int trandId) {
        for (Withdrawal w : withdrawals) {
            if (w.trandId == trandId) {
                return w;
            }
        }
        return null;
    }

    /** The orders of the user's store, newest first. */
    List<Order> ordersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId == u.userId) {
                list.add(o);
            }
        }
        return list;
    }

    /** The distinct buyers of the user's store, by their latest order, newest first. */
    Map<Customer, Order> customersOf(User u) {
        Map<Customer, Order> latest = new LinkedHashMap<>();
        for (Order o : ordersOf(u)) {
            latest.putIfAbsent(customer(o.customerId), o);
        }
        return latest;
    }

    /** The user's withdrawals, newest first. */
    List<Withdrawal> withdrawalsOf(User u) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : withdrawals) {
            if (w.userId == u.userId) {
                list.add(w);
            }
        }
        list.sort(Comparator.comparing((Withdrawal w) -> w.at).thenComparingInt(w -> w.trandId).reversed());
        return list;
    }

    /** The store owner's commission on an order: the data's figure, else gainPercent of its price. */
    int gain(Order o) {
        return o.gain != null ? o.gain : o.price * config.gainPercent / 100;
    }

    int totalSale(User u) {
        int sum = 0;
        for (Order o : ordersOf(u)) {
            sum += o.price;
        }
        return sum;
    }

    int totalGain(User u) {
        int sum = 0;
        for (Order o : ordersOf(u)) {
            sum += gain(o);
        }
        return sum;
    }

    /** Withdrawable money: all commission earned less the withdrawals applying, processing or paid. */
    int balance(User u) {
        int sum = totalGain(u);
        for (Withdrawal w : withdrawalsOf(u)) {
            if (w.status >= 1 && w.status <= 3) {
                sum -= w.amount;
            }
        }
        return sum;
    }

    /** The +V level: a level-1 maker whose sales reach joinVSale yuan may apply (2). */
    int joinVState(User u) {
        if (u.joinVState == 1 && totalSale(u) >= config.joinVSale * 100) {
            return 2;
        }
        return u.joinVState;
    }
}
