// Stand-in backend, part "wallet": the wallet and its withdrawals, supplier equity (logs, monthly
// settlements, documents), weekly circle earnings, the withdrawal ranking, the two jackpots, the
// dividend bonus and its sale, the circle wallet log, partner and agent status, a copied share code read back (see StubServer).
// The balance is the user's "money"; the bonus held is the sum of the user's bonus records.
package stubs.server;

import static stubs.server.AccountHandlers.now;
import static stubs.server.AccountHandlers.obj;
import static stubs.server.AccountHandlers.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers request handlers on a StubServer for wallet, equity settlement, weekly earnings,
 * ranking, jackpot, bonus, partner and agent calls, all served from the server's in-memory JSON
 * lists. Most handlers look up the member through AccountHandlers.user and filter a named list
 * with rows. Several listings reverse that list so that later-appended rows come first, then cut
 * one page with pageNum and pageSize. The withdrawal application, the settlement withdraw and the
 * weekly claim change the user's money, rounded to two decimals with HALF_UP. Each of them also
 * appends a moneyRecords entry through record, so GetMoneyInfo reads back what earlier calls
 * changed. Status fields carry the sequence: a new withdrawal waits at check_status 0, a settled
 * month moves from settlement 1 to 2, and a claimed week gets bReceive 1. A bonus sale waits at
 * check_status 1, while its negative bonus record lowers the held sum at once.
 */
class WalletHandlers {

    static void register(StubServer s) {
        // Balance, cap per withdrawal, the money records (newest first) and the withdrawals (newest first).
        s.on("selectcgr/v1/", "GetMoneyInfo", c -> {
            JsonObject user = user(s, c.require("memberId"));
            int uid = user.get("id").getAsInt();
            Map<String, Object> info = new HashMap<>();
            info.put("nUid", uid);
            info.put("nMoney", money(user));
            info.put("nTop", rules(s).get("nTop").getAsDouble());
            Map<String, Object> data = new HashMap<>();
            data.put("tMoneyInfo", List.of(info));
            data.put("tApplyInfo", reversed(rows(s, "moneyRecords", r -> r.get("nUid").getAsInt() == uid)));
            data.put("tWithDraw", reversed(rows(s, "withdrawals", r -> r.get("memberId").getAsInt() == uid)));
            return data;
        });
        // Type "1" Alipay, "2" bank card; the value is the amount with a minus. The money leaves the
        // balance at once and the withdrawal waits for review (check_status 0).
        s.on("updatecgr/v1/", "ApplyExtract", c -> {
            JsonObject user = user(s, c.require("memberId"));
            int uid = user.get("id").getAsInt();
            String type = c.require("type"), account = c.require("account");
            double amount = -Double.parseDouble(c.require("value"));
            JsonObject rules = rules(s);
            JsonObject realName = s.find("realNames", "memberId", String.valueOf(uid));
            if (realName == null || realName.get("check_status").getAsInt() != 1) {
                throw new StubServer.Fail("101", "real name not verified");
            }
            if (!rows(s, "withdrawals", r -> r.get("memberId").getAsInt() == uid && r.get("check_status").getAsInt() == 0).isEmpty()) {
                throw new StubServer.Fail("101", "a withdrawal is under review");
            }
            if (amount < rules.get("minWithdraw").getAsDouble()) throw new StubServer.Fail("101", "amount under the minimum");
            if (amount > money(user) || amount > rules.get("nTop").getAsDouble()) throw new StubServer.Fail("101", "amount over the balance");
            int len = account.length();
            if ("1".equals(type) ? len != 11 : !"2".equals(type) || len < 16 || len > 19) {
                throw new StubServer.Fail("101", "wrong account");
            }
            user.addProperty("money", round(money(user) - amount));
            JsonObject w = obj("user_account", account, "when_created", now());
            w.addProperty("memberId", uid);
            w.addProperty("account_type", Integer.parseInt(type));
            w.addProperty("showamount", amount);
            w.addProperty("check_status", 0);
            s.list("withdrawals").add(w);
            record(s, uid, -amount, "提现");
            return null;
        });

        // Equity: the suppliers that give shares (the call names no member), one supplier's log of
        // the member's shares, its documents.
        s.on("orderservice/api/v1/stock/supplier/list", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject sup : rows(s, "stockSuppliers", r -> true)) {
                Map<String, Object> row = new HashMap<>();
                row.put("fennorex", sup.get("fennorex").getAsBoolean());
                row.put("stockSupplier", sup);
                list.add(row);
            }
            return Map.of("page", Map.of("total", list.size()), "list", page(list, c));
        });
        s.on("orderservice/api/v1/stock/log/list", c -> {
            String member = c.require("memberId");
            JsonObject sup = supplier(s, c.require("supplierId"));
            List<JsonObject> logs = reversed(logs(s, member, sup.get("supplierId").getAsInt()));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject l : logs) total = total.add(l.get("stockNum").getAsBigDecimal());
            JsonObject resp = obj("categoryId", sup.get("categoryId").getAsString(), "stockTotal", total.stripTrailingZeros().toPlainString(),
                    "supplierName", sup.get("supplierName").getAsString(), "stockPrice", sup.get("stockPrice").getAsString());
            return Map.of("stockResp", resp, "pageCommonResp", Map.of("page", Map.of("total", logs.size()), "list", page(logs, c)));
        });
        // The documents path ends in a supplier's category id.
        s.onPrefix("orderservice/api/v1/stock/doc/supplier/", c -> documents(s, c));
        // Settlement "1": can be settled now, "0": waiting, "2": paid out.
        s.on("orderservice/api/v1/stock/settle/list", c -> {
            String member = c.require("memberId");
            int supplierId = supplier(s, c.require("supplierId")).get("supplierId").getAsInt();
            String settlement = c.require("settlement");
            List<JsonObject> rows = settles(s, member, supplierId, settlement);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject r : settles(s, member, supplierId, "1")) total = total.add(r.get("stockTotalPrice").getAsBigDecimal());
            Map<String, Object> head = new HashMap<>();
            head.put("currentMonth", java.time.LocalDate.now().getMonthValue());
            head.put("stockTotalPrice", total.doubleValue());
            head.put("supplierId", supplierId);
            return Map.of("stockResp02", head, "pageCommonResp", Map.of("list", rows));
        });
        // Each month sent must be one that can be settled, for its amount; the total goes to the balance.
        s.on("orderservice/api/v1/stock/withdraw", c -> {
            JsonObject user = user(s, c.require("memberId"));
            String member = String.valueOf(user.get("id").getAsInt());
            int supplierId = supplier(s, c.require("supplierId")).get("supplierId").getAsInt();
            List<JsonObject> paid = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : c.body.getAsJsonArray("stockLogReqt3List")) {
                JsonObject month = e.getAsJsonObject();
                JsonObject row = null;
                for (JsonObject r : settles(s, member, supplierId, "1")) {
                    if (r.get("receiveStartTime").getAsString().startsWith(month.get("yearMonth").getAsString())) row = r;
                }
                if (row == null || paid.contains(row)
                        || row.get("stockTotalPrice").getAsBigDecimal().compareTo(month.get("amount").getAsBigDecimal()) != 0) {
                    throw new StubServer.Fail("101", "month " + month.get("yearMonth").getAsString() + " cannot be settled");
                }
                paid.add(row);
                total = total.add(row.get("stockTotalPrice").getAsBigDecimal());
            }
            if (paid.isEmpty()) throw new StubServer.Fail("101", "nothing to settle");
            for (JsonObject r : paid) r.addProperty("settlement", "2");
            user.addProperty("money", round(money(user) + total.doubleValue()));
            record(s, user.get("id").getAsInt(), total.doubleValue(), "圈收益结算");
            return null;
        });

        // Weekly circle earnings: a week (nIndex) can be claimed once; its three parts go to the balance.
        s.on("selectcgr/v1/", "NewGetWeekProfit", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            List<JsonObject> weeks = reversed(rows(s, "weekProfits", r -> r.get("memberId").getAsInt() == uid));
            double total = 0, open = 0;
            for (JsonObject w : weeks) {
                total += weekSum(w);
                if (w.get("bReceive").getAsInt() == 0) open += weekSum(w);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("nNum", weeks.size());
            data.put("now", Map.of("total", round(total), "money", round(open)));
            data.put("data", page(weeks, c));
            return data;
        });
        s.on("updatecgr/v1/", "NewGetProfit", c -> {
            JsonObject user = user(s, c.require("memberId"));
            int uid = user.get("id").getAsInt();
            int index = c.num("nIndex", -1);
            List<JsonObject> week = rows(s, "weekProfits", r -> r.get("memberId").getAsInt() == uid && r.get("nIndex").getAsInt() == index);
            if (week.isEmpty()) throw new StubServer.Fail("101", "no such week");
            if (week.get(0).get("bReceive").getAsInt() == 1) throw new StubServer.Fail("101", "this week is already claimed");
            week.get(0).addProperty("bReceive", 1);
            user.addProperty("money", round(money(user) + weekSum(week.get(0))));
            record(s, uid, weekSum(week.get(0)), "领取收益");
            return null;
        });
        // The ranking of paid withdrawals, one row per member, largest first.
        s.on("selectcgr/v1/", "GetCashInfo", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            Map<Integer, Map<String, Object>> byUser = new HashMap<>();
            String first = null, last = null;
            double total = 0;
            for (JsonObject w : rows(s, "withdrawals", r -> r.get("check_status").getAsInt() == 2)) {
                String day = w.get("when_created").getAsString().substring(0, 10);
                if (first == null || day.compareTo(first) < 0) first = day;
                if (last == null || day.compareTo(last) > 0) last = day;
                Map<String, Object> row = byUser.computeIfAbsent(w.get("memberId").getAsInt(), id -> member(s, id));
                row.put("nMoney", round((double) row.getOrDefault("nMoney", 0.0) + w.get("showamount").getAsDouble()));
                row.put("create_time", w.get("when_created").getAsString());
                total += w.get("showamount").getAsDouble();
            }
            List<Map<String, Object>> rank = new ArrayList<>(byUser.values());
            rank.sort(Comparator.comparingDouble(r -> -(double) r.get("nMoney")));
            Map<String, Object> data = new HashMap<>();
            data.put("datetime", first == null ? "" : first + "~" + last);
            data.put("nNum", rank.size());
            data.put("nTotal", round(total));
            data.put("self", byUser.containsKey(uid) ? List.of(byUser.get(uid)) : List.of());
            data.put("data", page(rank, c));
            return data;
        });

        // Circle-owner jackpot: the winners of a pot (type 1 bronze, 2 silver, 3 gold), and last week's ranks.
        s.on("selectcgr/v1/", "GetPotInfoByType", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            int type = c.num("type", 1);
            List<Map<String, Object>> winners = new ArrayList<>();
            List<Map<String, Object>> self = new ArrayList<>();
            for (JsonObject w : rows(s, "potWinners", r -> r.get("nPottype").getAsInt() == type)) {
                Map<String, Object> row = potRow(s, w);
                winners.add(row);
                if (w.get("nUid").getAsInt() == uid) self.add(row);
            }
            return Map.of("nNum", winners.size(), "self", self, "data", page(winners, c));
        });
        s.on("selectcgr/v1/", "GetPotRankInfo", c -> {
            List<Map<String, Object>> ranks = new ArrayList<>();
            for (JsonObject r : rows(s, "potRanks", r -> true)) {
                Map<String, Object> row = potRow(s, r);
                row.put("nRank", r.get("nRank").getAsInt());
                ranks.add(row);
            }
            return ranks;
        });
        // Circle-earnings jackpot: the holders of circle earnings (shares), most first.
        s.on("selectcgr/v1/", "GetStockPotInfo", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            List<Map<String, Object>> holders = new ArrayList<>();
            List<Map<String, Object>> self = new ArrayList<>();
            for (JsonObject u : rows(s, "users", r -> r.get("stock").getAsInt() > 0)) {
                Map<String, Object> row = member(s, u.get("id").getAsInt());
                row.put("nStock", u.get("stock").getAsInt());
                row.put("nPhone", u.get("mobile").getAsString());
                holders.add(row);
                if (u.get("id").getAsInt() == uid) self.add(row);
            }
            holders.sort(Comparator.comparingInt(r -> -(int) r.get("nStock")));
            return Map.of("nNum", holders.size(), "self", self, "data", page(holders, c));
        });

        // Dividend bonus: the records (each carrying the bonus now held) and the sale under review.
        s.on("selectcgr/v1/", "GetBonusInfo", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            int held = bonus(s, uid);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject r : reversed(rows(s, "bonusRecords", r -> r.get("nUid").getAsInt() == uid))) {
                Map<String, Object> row = new HashMap<>();
                row.put("nUid", uid);
                row.put("create_time", r.get("create_time").getAsString());
                row.put("sType", r.get("sType").getAsString());
                row.put("nBonus", r.get("nBonus").getAsInt());
                row.put("nNowBonus", held);
                list.add(row);
            }
            if (list.isEmpty()) list.add(new HashMap<>(Map.of("nUid", uid, "nNowBonus", held)));
            return Map.of("tMoneyInfo", list, "tApplyInfo", pendingSales(s, uid));
        });
        // Selling bonus: a whole number up to what is held, one sale under review at a time.
        s.on("updatecgr/v1/", "BonusSell", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            int num = c.num("num", 0);
            if (!pendingSales(s, uid).isEmpty()) throw new StubServer.Fail("101", "a sale is under review");
            if (num <= 0 || num > bonus(s, uid)) throw new StubServer.Fail("101", "wrong number");
            JsonObject sale = obj("when_created", now());
            sale.addProperty("Id", s.list("bonusSales").size() + 1);
            sale.addProperty("user_id", uid);
            sale.addProperty("num", num);
            sale.addProperty("check_status", 1);
            sale.addProperty("deleted", 0);
            s.list("bonusSales").add(sale);
            JsonObject rec = obj("create_time", now(), "sType", "出售分红奖");
            rec.addProperty("nUid", uid);
            rec.addProperty("nBonus", -num);
            s.list("bonusRecords").add(rec);
            return null;
        });

        // Circle wallet log, newest first.
        s.on("selectcgr/v1/", "GetQuanBagLog", c -> {
            int uid = user(s, c.require("memberId")).get("id").getAsInt();
            List<JsonObject> log = reversed(rows(s, "quanBagLogs", r -> r.get("nUid").getAsInt() == uid));
            return Map.of("nNum", log.size(), "data", page(log, c));
        });
        // Partners: how many there are, their pot, and the member's own record if it is one.
        s.on("selectcgr/v1/", "GetStockRankInfo", c -> {
            String id = c.str("memberId");
            List<JsonObject> all = rows(s, "partners", r -> true);
            double pot = 0;
            for (JsonObject p : all) pot += p.get("nMoney").getAsDouble();
            List<JsonObject> mine = rows(s, "partners", r -> r.get("nUid").getAsString().equals(id));
            return Map.of("nTotal", all.size(), "nMoney", round(pot), "tInfo", mine);
        });
        // Agent conditions, counted over the members the user invited.
        s.on("selectcgr/v1/", "GetAgentInfo", c -> {
            JsonObject user = user(s, c.require("memberId"));
            String id = user.get("id").getAsString();
            JsonObject need = s.db.getAsJsonObject("agentRules");
            int invited = 0, verified = 0;
            double bought = 0;
            for (JsonObject u : rows(s, "users", r -> r.has("inviter") && r.get("inviter").getAsString().equals(id))) {
                invited++;
                JsonObject rn = s.find("realNames", "memberId", u.get("id").getAsString());
                if (rn != null && rn.get("check_status").getAsInt() == 1) verified++;
                if (u.has("spent")) bought += u.get("spent").getAsDouble();
            }
            Map<String, Object> agent = new HashMap<>();
            agent.put("nLv", user.get("agent").getAsInt());
            agent.put("nBuy", String.valueOf(round(bought)));
            agent.put("nNeedBuy", need.get("nNeedBuy").getAsString());
            agent.put("nNeedNum", need.get("nNeedNum").getAsInt());
            agent.put("nNum", invited);
            agent.put("nNow", invited);
            return Map.of("tNomal", Map.of("nNeed", need.get("nNeed").getAsInt(), "nNow", verified), "tAgent", agent);
        });
        // A copied share code read back: the text that ShopHandlers' encodeStrEnd wrote as hex.
        s.on("orderservice/api/v1/msdshop/unencodeStrEnd", c -> {
            String hex = c.require("str");
            if (!hex.matches("([0-9a-f]{2})+")) throw new StubServer.Fail("101", "no such code");
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            return obj("unencodeStr", new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** The documents of a supplier category: the path ends in the category id. */
    static Object documents(StubServer s, StubServer.Call c) {
        String category = c.path.substring(c.path.lastIndexOf('/') + 1);
        List<JsonObject> docs = rows(s, "stockDocs", r -> r.get("categoryId").getAsString().equals(category));
        return Map.of("pageCommonResp", Map.of("page", Map.of("total", docs.size()), "list", page(docs, c)));
    }

    static JsonObject rules(StubServer s) {
        return s.db.getAsJsonObject("walletRules");
    }

    static double money(JsonObject user) {
        return user.has("money") ? user.get("money").getAsDouble() : 0;
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static void record(StubServer s, int uid, double amount, String title) {
        JsonObject r = obj("sTitle", title, "orders_id", "", "create_time", now());
        r.addProperty("nUid", uid);
        r.addProperty("nMoney", round(amount));
        s.list("moneyRecords").add(r);
    }

    static double weekSum(JsonObject w) {
        return w.get("nC_Money").getAsDouble() + w.get("money").getAsDouble() + w.get("nStock").getAsDouble();
    }

    static int bonus(StubServer s, int uid) {
        int held = 0;
        for (JsonObject r : rows(s, "bonusRecords", r -> r.get("nUid").getAsInt() == uid)) held += r.get("nBonus").getAsInt();
        return held;
    }

    static List<JsonObject> pendingSales(StubServer s, int uid) {
        return rows(s, "bonusSales", r -> r.get("user_id").getAsInt() == uid && r.get("check_status").getAsInt() == 1);
    }

    static JsonObject supplier(StubServer s, String id) {
        JsonObject sup = s.find("stockSuppliers", "supplierId", id);
        if (sup == null) throw new StubServer.Fail("101", "no such supplier");
        return sup;
    }

    static List<JsonObject> logs(StubServer s, String member, int supplierId) {
        return rows(s, "stockLogs", r -> r.get("memberId").getAsString().equals(member) && r.get("supplierId").getAsInt() == supplierId);
    }

    static List<JsonObject> settles(StubServer s, String member, int supplierId, String settlement) {
        return rows(s, "stockSettles", r -> r.get("memberId").getAsString().equals(member)
                && r.get("supplierId").getAsInt() == supplierId && r.get("settlement").getAsString().equals(settlement));
    }

    /** A member as the ranking rows show one: name, head, level, real-name badge, last login. */
    static Map<String, Object> member(StubServer s, int id) {
        JsonObject u = user(s, String.valueOf(id));
        Map<String, Object> row = new HashMap<>();
        row.put("nUid", id);
        row.put("sNickname", u.get("nickname").getAsString());
        row.put("sHeadimgurl", u.get("avatar").getAsString());
        row.put("nLv", u.get("lv").getAsInt());
        JsonObject rn = s.find("realNames", "memberId", String.valueOf(id));
        row.put("bRealName", rn != null && rn.get("check_status").getAsInt() == 1 ? 1 : 0);
        return row;
    }

    static Map<String, Object> potRow(StubServer s, JsonObject w) {
        Map<String, Object> row = member(s, w.get("nUid").getAsInt());
        row.put("nShopLive", w.get("nShopLive").getAsInt());
        row.put("login_time", w.get("login_time").getAsString());
        return row;
    }

    static List<JsonObject> rows(StubServer s, String name, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    /** One page of a list (pageNum and pageSize from the query or the headers). */
    static <T> List<T> page(List<T> all, StubServer.Call c) {
        int size = c.num("pageSize", 10), from = (c.num("pageNum", 1) - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }
}
