// Stand-in backend, part "tasks": the task centre (task info with the day's sign-in, watches, make-up
// sign-ins, points exchange, earnings log), welfare (妈妈的手 applications, offers), the beginner help
// pages, red packets that are grabbed until they run out, contacts for new groups and group-buy orders
// (see StubServer). Money moves through the users' "money" (cash) and "stock" (circle earnings).
package stubs.server;

import static stubs.server.AccountHandlers.now;
import static stubs.server.AccountHandlers.obj;
import static stubs.server.AccountHandlers.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class TasksHandlers {

    /** task_watch types and the day-task counters they raise (1 is a make-up sign-in). */
    static final Map<String, String> WATCH_TYPES = Map.of("2", "bWatchA", "3", "bWatchB", "4", "bStudy", "5", "bWatchC",
            "6", "bWatchD", "7", "bWatchE", "8", "bWatchF", "9", "bWatchG", "10", "bWatchH");
    static final List<String> DAY_COUNTERS = Arrays.asList("bShop", "bStudy", "bWatchA", "bWatchB", "bWatchC", "bWatchD",
            "bWatchE", "bWatchF", "bWatchG", "bWatchH", "bGroupA");

    static void register(StubServer s) {
        // The first call of a day signs the member in: that answer says bLook 0, later ones 1.
        s.on("selectcgr/v1/", "GetTaskInfo", c -> {
            JsonObject t = taskState(s, c.require("memberId"));
            JsonObject now = t.deepCopy();
            now.addProperty("time", now());
            if (t.get("bLook").getAsInt() == 0) {
                t.addProperty("bLook", 1);
                add(t, "nLogin", 1);
                add(t, "nMaxLogin", 1);
            }
            now.add("nLogin", t.get("nLogin"));
            now.add("nMaxLogin", t.get("nMaxLogin"));
            JsonArray days = new JsonArray();
            for (JsonElement d : s.list("taskDays")) if (d.getAsJsonObject().get("enable").getAsInt() == 1) days.add(d);
            JsonObject total = obj("nUid", c.str("memberId"), "time", now());
            total.add("nPoint", t.get("nPoint"));
            total.add("nNowLv", t.get("nNowLv"));
            total.add("tStock", s.db.get("taskRate"));
            JsonObject info = new JsonObject();
            info.add("tLevel", s.db.get("taskLevels"));
            info.add("tDay", days);
            info.add("tNorm", s.list("taskNorms"));
            JsonObject userInfo = new JsonObject();
            userInfo.add("tNow", one(now));
            userInfo.add("tTotal", one(total));
            JsonArray visited = new JsonArray(); // the goods of the member's credited visits (goods/extend/visit)
            for (JsonElement v : mine(s, "shopVisits", "memberId", c.str("memberId"))) {
                visited.add(obj("nUid", c.str("memberId"), "goodsid", v.getAsJsonObject().get("commonId").getAsString()));
            }
            userInfo.add("tNorm", visited);
            JsonObject answer = new JsonObject();
            answer.add("tTaskInfo", info);
            answer.add("tUserInfo", userInfo);
            return answer;
        });
        s.on("updatecgr/v1/", "task_watch", c -> {
            String memberId = c.require("memberId");
            JsonObject t = taskState(s, memberId);
            String type = c.require("type");
            if ("1".equals(type)) {
                JsonObject level = level(s, t);
                int day = Integer.parseInt(now().substring(8, 10));
                if (t.get("nMaxLogin").getAsInt() >= day) throw new StubServer.Fail("101", "本月没有漏签");
                if (t.get("nReSignNum").getAsInt() >= level.get("resignable_number").getAsInt()) {
                    throw new StubServer.Fail("101", "补签次数已用完");
                }
                add(t, "nReSignNum", 1);
                add(t, "nLogin", 1);
                add(t, "nMaxLogin", 1);
                return null;
            }
            credit(s, memberId, WATCH_TYPES.get(type));
            return null;
        });
        // num steps of the exchange rate: each costs rate.point points and gives rate.stock / rate.cash.
        s.on("updatecgr/v1/", "task_exchange", c -> {
            String memberId = c.require("memberId");
            JsonObject t = taskState(s, memberId);
            JsonObject rate = s.db.getAsJsonArray("taskRate").get(0).getAsJsonObject();
            int num = Integer.parseInt(c.require("num"));
            int cost = num * rate.get("point").getAsInt();
            if (num <= 0 || cost > t.get("nPoint").getAsInt()) throw new StubServer.Fail("101", "积分不足");
            add(t, "nPoint", -cost);
            JsonObject user = user(s, memberId);
            add(user, "stock", num * rate.get("stock").getAsInt());
            add(user, "money", num * rate.get("cash").getAsInt());
            log(s, memberId, "积分兑换", -cost, 1, num * rate.get("cash").getAsInt());
            return null;
        });
        s.on("selectcgr/v1/", "GetTaskPrizeLog", c -> {
            List<JsonElement> rows = mine(s, "taskPrizeLog", "nUid", c.require("memberId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("nNum", rows.size());
            answer.add("data", StubServer.GSON.toJsonTree(page(rows, c.num("pageNum", 1), c.num("pageSize", 10))));
            return answer;
        });

        // Welfare: the member's 妈妈的手 applications and the offers.
        s.on("selectcgr/v1/", "GetMyEquityInfo", c -> mine(s, "mmds", "memberId", c.require("memberId")));
        s.on("updatecgr/v1/", "mmds_Publish", c -> {
            String memberId = c.require("memberId");
            if (user(s, memberId).get("mama").getAsInt() != 1) throw new StubServer.Fail("101", "没有申请资格");
            for (JsonElement e : mine(s, "mmds", "memberId", memberId)) {
                if (e.getAsJsonObject().get("checkStatus").getAsInt() == 0) throw new StubServer.Fail("101", "已有申请在审核中");
            }
            JsonObject a = obj("memberId", memberId, "sContent", c.require("sContent"), "family_address", c.require("family_address"),
                    "mobile", c.require("mobile"), "real_name", c.require("real_name"), "image_urls", c.require("image_urls"),
                    "create_time", now(), "now", now(), "checktime", now());
            a.addProperty("nID", s.nextId("mmds"));
            a.addProperty("id", a.get("nID").getAsInt());
            a.addProperty("checkStatus", 0);
            a.addProperty("nCommentNum", 0);
            s.list("mmds").add(a);
            return null;
        });
        s.on("selectcgr/v1/", "GetFuLiInfo", c -> s.db.get("fuli"));
        // Category "0" lists the categories, any other id that category's questions.
        s.on("selectcgr/v1/", "GetNewGuysInfo", c -> mine(s, "newGuys", "category_id", c.require("categoryId")));

        // Red packets: shares are cut when the packet is sent; grabs take them in turn.
        s.on("imcgr/v1/", "Red_Send", c -> {
            JsonObject sender = user(s, c.require("uid"));
            int type = Integer.parseInt(c.require("type"));
            BigDecimal money = new BigDecimal(c.require("money"));
            int count = Integer.parseInt(c.require("count"));
            String purse = type == 1 ? "stock" : "money";
            if (money.signum() <= 0 || count <= 0) throw new StubServer.Fail("101", "红包金额或个数有误");
            if (money.compareTo(balance(sender, purse)) > 0) throw new StubServer.Fail("101", type == 1 ? "圈收益不足" : "钱包余额不足");
            sender.addProperty(purse, balance(sender, purse).subtract(money));
            int cents = type == 1 ? 0 : 2;
            BigDecimal share = money.divide(BigDecimal.valueOf(count), cents, RoundingMode.DOWN);
            if (share.signum() <= 0) throw new StubServer.Fail("101", "每个红包不能少于" + BigDecimal.ONE.movePointLeft(cents));
            JsonArray shares = new JsonArray();
            shares.add(money.subtract(share.multiply(BigDecimal.valueOf(count - 1))));
            for (int i = 1; i < count; i++) shares.add(share);
            JsonObject p = obj("createtime", now(), "groupId", c.require("groupId"), "receiveId", c.str("receiveId"), "describe", c.str("describe"));
            p.addProperty("nIndex", s.nextId("redPackets"));
            p.addProperty("id", p.get("nIndex").getAsInt());
            p.addProperty("nUid", sender.get("id").getAsInt());
            p.addProperty("nType", type);
            p.addProperty("nMoney", money);
            p.addProperty("nCount", count);
            p.addProperty("sentAt", System.currentTimeMillis());
            p.add("shares", shares);
            s.list("redPackets").add(p);
            return List.of(p.get("id").getAsString());
        });
        s.on("imcgr/v1/", "Red_Receive", c -> {
            JsonObject grabber = user(s, c.require("uid"));
            JsonObject p = s.find("redPackets", "id", c.require("redid"));
            if (p == null) throw new StubServer.Fail("101", "no such red packet");
            List<JsonElement> grabs = mine(s, "redGrabs", "nRedIndex", p.get("id").getAsString());
            for (JsonElement g : grabs) {
                if (g.getAsJsonObject().get("nUid").equals(grabber.get("id"))) throw new StubServer.Fail("101", "已领取");
            }
            if (grabs.size() >= p.get("nCount").getAsInt()) throw new StubServer.Fail("101", "已领完");
            if (System.currentTimeMillis() - p.get("sentAt").getAsLong() > 24 * 3600_000L) throw new StubServer.Fail("101", "已过期");
            BigDecimal share = p.getAsJsonArray("shares").get(grabs.size()).getAsBigDecimal();
            String purse = p.get("nType").getAsInt() == 1 ? "stock" : "money";
            grabber.addProperty(purse, balance(grabber, purse).add(share));
            JsonObject g = obj("createtime", now());
            g.addProperty("nIndex", s.nextId("redGrabs"));
            g.addProperty("id", g.get("nIndex").getAsInt());
            g.add("nRedIndex", p.get("id"));
            g.add("nUid", grabber.get("id"));
            g.addProperty("nMoney", share);
            g.addProperty("grabbedAt", System.currentTimeMillis());
            s.list("redGrabs").add(g);
            return null;
        });
        s.on("imcgr/v1/", "Red_Record", c -> c.str("redid") != null ? packetRecord(s, c) : history(s, c));

        // Contacts for a new group: the member's friends (comma separated) and a look-up by phone.
        s.on("imcgr/v1/", "GetAllFriendUid", c -> {
            JsonObject u = user(s, c.require("memberId"));
            return List.of(obj("sLow", u.has("friends") ? u.get("friends").getAsString() : ""));
        });
        s.on("selectcgr/v1/", "GetPlayerInfoByPhone", c -> {
            JsonObject u = s.find("users", "mobile", c.require("mobile"));
            if (u == null) throw new StubServer.Fail("101", "该用户不存在");
            return List.of(AccountHandlers.playerInfo(u));
        });

        // Group buying: a buyer opens a group (groupsId empty) or joins one; its order goes with the
        // shop's orders, so pay/orders settles it; the group's members are its paid orders.
        s.on(GROUP + "buy/group/ordersInfo", c -> {
            JsonObject a = activity(s, c.require("groupActivityId"));
            JsonObject group = c.str("groupsId") == null || c.str("groupsId").isEmpty() ? null : s.find("groupBuys", "groupsId", c.str("groupsId"));
            JsonObject creator = user(s, group == null ? c.require("memberId") : group.get("creatorMemberId").getAsString());
            JsonObject answer = obj("groupActivityId", a.get("groupActivityId").getAsString(), "walletAmount", balance(user(s, c.require("memberId")), "money").toPlainString());
            answer.add("paymentList", PAYMENTS);
            answer.add("groupBuyGoodsResp01", shop(s, a));
            answer.add("groupBuyGoodsVo", groupGoods(s, a, Integer.parseInt(c.require("buyNum"))));
            JsonObject leader = obj("creatorMemberName", creator.get("nickname").getAsString(), "creatorMemberHead", creator.get("avatar").getAsString(),
                    "leftTime", a.get("hours").getAsString() + "小时");
            leader.add("creatorMemberId", creator.get("id"));
            leader.addProperty("leftMemberGroup", a.get("groupNumber").getAsInt() - (group == null ? 0 : ShopHandlers.members(s, group).size()));
            answer.add("groupBuyGoodsResp02", leader);
            JsonObject cards = new JsonObject();
            cards.add("couponCardList", new JsonArray());
            cards.add("disableCouponCardList", new JsonArray());
            answer.add("groupCouponCard", cards);
            return answer;
        });
        s.on(GROUP + "goods/group/link/phone", c -> {
            JsonObject u = s.find("users", "mobile", c.require("linkPhone"));
            JsonObject answer = new JsonObject();
            answer.addProperty("memberId", u == null ? 0 : u.get("id").getAsInt());
            return answer;
        });
        s.on(GROUP + "buy/group/add", c -> {
            JsonObject a = activity(s, c.require("groupActivityId"));
            String memberId = c.require("memberId");
            int num = Integer.parseInt(c.require("buyNum"));
            if (num > a.get("limitNum").getAsInt()) throw new StubServer.Fail("101", "超出限购数量");
            JsonObject group = c.str("groupsId") == null || c.str("groupsId").isEmpty() ? null : s.find("groupBuys", "groupsId", c.str("groupsId"));
            if (group == null) {
                group = obj("groupActivityId", a.get("groupActivityId").getAsString(), "creatorMemberId", memberId, "createTime", now());
                group.addProperty("id", s.nextId("groupBuys"));
                group.addProperty("groupsId", group.get("id").getAsString());
                s.list("groupBuys").add(group);
            } else if (ShopHandlers.members(s, group).size() >= a.get("groupNumber").getAsInt()) {
                throw new StubServer.Fail("101", "该团已满");
            }
            JsonObject goods = groupGoods(s, a, num);
            int id = s.nextId("orders");
            JsonObject order = obj("ordersId", String.valueOf(id), "ordersSn", "QC" + (100000 + id), "paymentCode", c.str("paymentCode"),
                    "ordersCreateTime", now(), "groupsId", group.get("groupsId").getAsString(), "groupActivityId", a.get("groupActivityId").getAsString(),
                    "ordersMessage", c.str("buyerMessage") == null ? "" : c.str("buyerMessage"));
            order.addProperty("id", id);
            order.addProperty("memberId", Integer.parseInt(memberId));
            order.addProperty("ordersState", 10);
            order.add("goodsAmount", goods.get("goodsPrice2Amount"));
            order.addProperty("ordersFreight", 0);
            order.addProperty("couponAmount", 0);
            JsonObject line = obj("ordersGoodsId", id + "-1-" + a.get("goodsId").getAsString());
            line.addProperty("goodsRefundState", 0);
            for (String k : new String[]{"goodsId", "commonId", "goodsName", "goodsSpec", "goodsPrice"}) line.add(k, goods.get(k));
            line.add("goodsImage", goods.get("imageSrc"));
            line.addProperty("goodsNum", num);
            JsonObject supplier = obj("ordersMessage", order.get("ordersMessage").getAsString());
            supplier.add("goods", new JsonArray());
            supplier.getAsJsonArray("goods").add(line);
            order.add("suppliers", new JsonArray());
            order.getAsJsonArray("suppliers").add(supplier);
            s.list("orders").add(order);
            return obj("ordersId", String.valueOf(id));
        });
        s.onPrefix(GROUP + "group/orders/detail/", d -> {
            JsonObject order = s.find("orders", "ordersId", d.rest[0]);
            if (order == null || !order.has("groupActivityId")) throw new StubServer.Fail("101", "拼团订单不存在");
            return groupOrder(s, order);
        });
    }

    private static final String GROUP = "orderservice/api/v1/";
    private static final JsonArray PAYMENTS = StubServer.GSON.toJsonTree(List.of(Map.of("paymentCode", "wallet", "paymentName", "钱包"),
            Map.of("paymentCode", "alipay", "paymentName", "支付宝"), Map.of("paymentCode", "wxpay", "paymentName", "微信"))).getAsJsonArray();

    /** A group order as OrdersDetailBean reads it. */
    private static JsonObject groupOrder(StubServer s, JsonObject order) {
        JsonObject a = activity(s, order.get("groupActivityId").getAsString());
        JsonObject group = s.find("groupBuys", "groupsId", order.get("groupsId").getAsString());
        JsonObject creator = user(s, group.get("creatorMemberId").getAsString());
        JsonObject line = order.getAsJsonArray("suppliers").get(0).getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject();
        JsonObject goods = groupGoods(s, a, line.get("goodsNum").getAsInt());
        goods.add("ordersMessage", order.get("ordersMessage"));
        JsonObject leader = obj("creatorMemberName", creator.get("nickname").getAsString(), "creatorMemberHead", creator.get("avatar").getAsString(),
                "groupsId", group.get("groupsId").getAsString(), "endTime", "", "leftTime", a.get("hours").getAsString() + "小时");
        leader.add("creatorMemberId", creator.get("id"));
        int joined = ShopHandlers.members(s, group).size();
        leader.addProperty("leftMemberGroup", a.get("groupNumber").getAsInt() - joined);
        leader.addProperty("status", joined >= a.get("groupNumber").getAsInt() ? 2 : 1);
        JsonObject state = obj("ordersSn", order.get("ordersSn").getAsString(), "ordersCreateTime", order.get("ordersCreateTime").getAsString(),
                "ordersGoodsId", line.get("ordersGoodsId").getAsString(), "ordersMessage", order.get("ordersMessage").getAsString());
        state.add("ordersState", order.get("ordersState"));
        state.add("paymentCode", order.get("paymentCode"));
        state.add("couponAmount", order.get("couponAmount"));
        state.addProperty("walletPayAmount", order.has("walletPayAmount") ? order.get("walletPayAmount").getAsDouble() : 0);
        state.addProperty("walletHasPay", order.has("walletPayAmount") ? 1 : 0);
        JsonObject answer = obj("groupActivityId", a.get("groupActivityId").getAsString());
        answer.addProperty("walletAmount", balance(user(s, order.get("memberId").getAsString()), "money"));
        answer.add("paymentList", PAYMENTS);
        answer.add("groupOrdersGoodsVo", goods);
        answer.add("groupOrdersResp01", shop(s, a));
        answer.add("groupOrdersResp02", leader);
        answer.add("groupOrdersResp03", state);
        return answer;
    }

    private static JsonObject activity(StubServer s, String id) {
        JsonObject a = s.find("groupActivities", "groupActivityId", id);
        if (a == null) throw new StubServer.Fail("101", "拼团活动不存在");
        return a;
    }

    /** The pickup shop of the activity, as GroupBuyGoodsResp01 / GroupOrdersResp01. */
    private static JsonObject shop(StubServer s, JsonObject a) {
        JsonObject shop = a.getAsJsonObject("shop").deepCopy();
        JsonObject supplier = s.find("shopSuppliers", "userId", goods(s, a).get("userId").getAsString());
        shop.add("supplierId", supplier.get("userId"));
        shop.add("supplierNickName", supplier.get("nickName"));
        shop.addProperty("groupNum", a.get("groupActivityId").getAsString());
        return shop;
    }

    /** The activity's goods for num pieces, at the shop price and the group price. */
    private static JsonObject groupGoods(StubServer s, JsonObject a, int num) {
        JsonObject common = goods(s, a);
        JsonObject spec = null;
        for (JsonElement e : common.getAsJsonArray("goodsList")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(a.get("goodsId").getAsString())) spec = e.getAsJsonObject();
        }
        BigDecimal price = spec.get("goodsPrice").getAsBigDecimal(), groupPrice = a.get("groupPrice").getAsBigDecimal();
        BigDecimal count = BigDecimal.valueOf(num);
        JsonObject g = obj("goodsId", a.get("goodsId").getAsString(), "commonId", common.get("commonId").getAsString(),
                "goodsName", common.get("goodsName").getAsString(), "goodsSpec", spec.get("goodsSpec").getAsString(),
                "imageSrc", common.get("goodsImageUrl").getAsString(), "goodsPrice", price.toPlainString(), "goodsPrice2", groupPrice.toPlainString(),
                "goodsPrice2Amount", groupPrice.multiply(count).toPlainString(), "groupDiscount", price.subtract(groupPrice).multiply(count).toPlainString());
        g.addProperty("buyNum", num);
        g.addProperty("goodsPriceAmount", price.multiply(count));
        g.add("groupNumber", a.get("groupNumber"));
        g.add("limitNum", a.get("limitNum"));
        return g;
    }

    private static JsonObject goods(StubServer s, JsonObject a) {
        for (JsonElement e : s.list("shopGoods")) {
            for (JsonElement spec : e.getAsJsonObject().getAsJsonArray("goodsList")) {
                if (spec.getAsJsonObject().get("goodsId").getAsString().equals(a.get("goodsId").getAsString())) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("101", "商品不存在");
    }

    /** Once its last place is paid the group is made and the store has its goods: its paid orders wait to be picked up (30). */
    static void made(StubServer s, JsonObject order) {
        JsonObject group = s.find("groupBuys", "groupsId", order.get("groupsId").getAsString());
        List<JsonObject> paid = ShopHandlers.members(s, group);
        if (paid.size() < activity(s, group.get("groupActivityId").getAsString()).get("groupNumber").getAsInt()) return;
        for (JsonObject o : paid) o.addProperty("ordersState", 30);
    }

    /** One packet: its figures (tSend), the caller's own grab (tSelf) and a page of grabs (tReceive). */
    private static JsonObject packetRecord(StubServer s, StubServer.Call c) {
        JsonObject p = s.find("redPackets", "id", c.require("redid"));
        if (p == null) throw new StubServer.Fail("101", "no such red packet");
        List<JsonElement> grabs = grabs(s, p);
        JsonObject send = p.deepCopy();
        send.remove("shares");
        BigDecimal grabbed = BigDecimal.ZERO;
        JsonArray self = new JsonArray();
        for (JsonElement g : grabs) {
            grabbed = grabbed.add(g.getAsJsonObject().get("nMoney").getAsBigDecimal());
            if (g.getAsJsonObject().get("nUid").getAsString().equals(c.str("uid"))) self.add(g);
        }
        send.addProperty("nR_Count", grabs.size());
        send.addProperty("nReceive", grabs.size());
        send.addProperty("nR_Money", grabbed);
        send.addProperty("nGroup", "0".equals(p.get("groupId").getAsString()) ? 0 : 1);
        long last = grabs.isEmpty() ? 0 : grabs.get(grabs.size() - 1).getAsJsonObject().get("grabbedAt").getAsLong();
        send.addProperty("nUseTime", grabs.isEmpty() ? 0 : (last - p.get("sentAt").getAsLong()) / 1000);
        send.addProperty("bOutTime", System.currentTimeMillis() - p.get("sentAt").getAsLong() > 24 * 3600_000L ? 1 : 0);
        JsonObject answer = new JsonObject();
        answer.add("tSend", one(send));
        answer.add("tSelf", self);
        answer.add("tReceive", StubServer.GSON.toJsonTree(page(grabs, c.num("page", 1), 10)));
        answer.add("tTop", new JsonArray());
        return answer;
    }

    /** The caller's packets of a year: type 1 those sent, type 2 those grabbed (nUid = the sender). */
    private static JsonObject history(StubServer s, StubServer.Call c) {
        String uid = c.require("uid");
        String year = c.str("year") == null ? "" : c.str("year");
        boolean sent = "1".equals(c.require("type"));
        List<JsonElement> rows = new ArrayList<>();
        int best = 0;
        BigDecimal money = BigDecimal.ZERO, stock = BigDecimal.ZERO;
        for (JsonElement e : s.list("redPackets")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("createtime").getAsString().startsWith(year)) continue;
            List<JsonElement> grabs = grabs(s, p);
            JsonObject row = null;
            if (sent && p.get("nUid").getAsString().equals(uid)) {
                row = obj("createtime", p.get("createtime").getAsString());
                row.add("nMoney", p.get("nMoney"));
                row.add("nCount", p.get("nCount"));
                row.addProperty("nReceive", grabs.size());
            }
            for (JsonElement g : grabs) {
                if (sent || !g.getAsJsonObject().get("nUid").getAsString().equals(uid)) continue;
                row = g.getAsJsonObject().deepCopy();
                row.add("nUid", p.get("nUid"));
                row.addProperty("nGroup", "0".equals(p.get("groupId").getAsString()) ? 0 : 1);
                best += row.get("bMax").getAsInt();
            }
            if (row == null) continue;
            row.add("nType", p.get("nType"));
            rows.add(row);
            if (p.get("nType").getAsInt() == 1) stock = stock.add(row.get("nMoney").getAsBigDecimal());
            else money = money.add(row.get("nMoney").getAsBigDecimal());
        }
        JsonObject top = new JsonObject();
        top.addProperty("nSend", rows.size());
        top.addProperty("nCount", rows.size());
        top.addProperty("nMax", best);
        top.addProperty("nMoney", money);
        top.addProperty("nStock", stock);
        JsonObject answer = new JsonObject();
        answer.add("tTop", one(top));
        answer.add("tReceive", StubServer.GSON.toJsonTree(page(rows, c.num("page", 1), 10)));
        return answer;
    }

    /** A packet's grabs in order, the largest share marked bMax once all are taken. */
    private static List<JsonElement> grabs(StubServer s, JsonObject p) {
        List<JsonElement> grabs = new ArrayList<>();
        JsonObject max = null;
        for (JsonElement e : mine(s, "redGrabs", "nRedIndex", p.get("id").getAsString())) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("bMax", 0);
            if (max == null || g.get("nMoney").getAsBigDecimal().compareTo(max.get("nMoney").getAsBigDecimal()) > 0) max = g;
            grabs.add(g);
        }
        if (max != null && grabs.size() == p.get("nCount").getAsInt() && grabs.size() > 1) max.addProperty("bMax", 1);
        return grabs;
    }

    /** A member's task counters, made on first use; day counters start again each day, month ones each month. */
    static JsonObject taskState(StubServer s, String memberId) {
        user(s, memberId);
        JsonObject t = s.find("taskMembers", "memberId", memberId);
        if (t == null) {
            t = obj("memberId", memberId, "day", "");
            for (String k : new String[]{"nPoint", "nNowLv", "nFriend", "nFriendBuy", "nOwnBuy", "nStock"}) t.addProperty(k, 0);
            s.list("taskMembers").add(t);
        }
        String today = now().substring(0, 10);
        if (!t.get("day").getAsString().startsWith(today.substring(0, 7))) {
            for (String k : new String[]{"nLogin", "nMaxLogin", "nReSignNum"}) t.addProperty(k, 0);
        }
        if (!today.equals(t.get("day").getAsString())) {
            t.addProperty("day", today);
            t.addProperty("bLook", 0);
            for (String k : DAY_COUNTERS) t.addProperty(k, 0);
        }
        return t;
    }

    /** A day task done once more (its counter, up to the day's count): its points at the member's level and its prize. */
    static void credit(StubServer s, String memberId, String counter) {
        JsonObject t = taskState(s, memberId);
        JsonObject task = counter == null ? null : s.find("taskDays", "stype", counter);
        if (task == null) throw new StubServer.Fail("101", "no such task");
        if (t.get(counter).getAsInt() >= task.get("required_count").getAsInt()) throw new StubServer.Fail("101", "今日任务已完成");
        add(t, counter, 1);
        double multiple = level(s, t).get("integral_multiples").getAsDouble();
        int points = (int) (Integer.parseInt(task.get("reference_points").getAsString()) * multiple);
        add(t, "nPoint", points);
        log(s, memberId, task.get("name").getAsString(), points, multiple, task.get("prizes").getAsInt());
        if (task.get("prizes").getAsInt() > 0) add(user(s, memberId), "money", task.get("prizes").getAsInt());
    }

    /** The level the member is on (current = target = nNowLv). */
    private static JsonObject level(StubServer s, JsonObject t) {
        for (JsonElement e : s.list("taskLevels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("current").equals(t.get("nNowLv")) && l.get("target").equals(t.get("nNowLv"))) return l;
        }
        throw new StubServer.Fail("101", "no such level");
    }

    private static void log(StubServer s, String memberId, String name, int points, double multiple, int prize) {
        JsonObject e = obj("nUid", memberId, "name", name, "createtime", now());
        e.addProperty("nPoint", points);
        e.addProperty("nMultiple", multiple);
        e.addProperty("nPrize", prize);
        s.list("taskPrizeLog").add(e);
    }

    private static BigDecimal balance(JsonObject user, String purse) {
        return user.has(purse) ? user.get(purse).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static void add(JsonObject o, String field, int amount) {
        o.addProperty(field, balance(o, field).add(BigDecimal.valueOf(amount)));
    }

    /** The elements of a collection whose field has the value. */
    static List<JsonElement> mine(StubServer s, String name, String field, String value) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) rows.add(e);
        }
        return rows;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }
}
