// Stand-in backend, part "market": the market's goods and orders (their states as the chat runs them),
// names and avatars, unread market notices and the market payments. An order state change sends both
// sides their system message (code 2005, bodyType 105-151) through the chat router.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MarketHandlers {

    /** Order states: 1 unpaid, 2 paid, 3 shipped, 4 received (to review), 9 closed by the seller, 10 by the buyer. */
    static void register(StubServer s) {
        String m = "marketorderservice/api/v1/market/";
        s.on(m + "getGoodsById", c -> goods(s, c));
        s.on(m + "indexSearchGoodsList", c -> {
            String text = c.str("searchTxt") == null ? "" : c.str("searchTxt");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("marketGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("comName").getAsString().contains(text)) found.add(item(s, g));
            }
            int size = c.num("pageSize", 10), from = Math.min(found.size(), (c.num("pageNum", 1) - 1) * size);
            JsonObject page = new JsonObject();
            page.add("goodsList", StubServer.GSON.toJsonTree(found.subList(from, Math.min(found.size(), from + size))));
            return page;
        });
        // These paths end in the user's, notice's or order's id (and the type, side and paid flag).
        s.onPrefix(m + "findNameAndAvatar/", c -> AccountHandlers.obj("nickName", name(s, c.rest[0]), "avatar", AccountHandlers.user(s, c.rest[0]).get("avatar").getAsString()));
        s.onPrefix(m + "selectNoticeNoRead/", c -> {
            JsonObject counts = new JsonObject();
            for (String kind : new String[]{"activity", "interaction", "notice"}) {
                int n = 0;
                for (JsonElement x : s.list("marketNotices")) {
                    JsonObject notice = x.getAsJsonObject();
                    if (notice.get("userId").getAsString().equals(c.rest[0]) && notice.get("kind").getAsString().equals(kind) && !notice.get("read").getAsBoolean()) n++;
                }
                counts.addProperty(kind + "Count", n);
            }
            return counts;
        });
        // Interactions (noticeType 3): other users' doings with the user's goods, newest first; listing reads them.
        s.on(m + "selectInformationList", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("marketNotices")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("userId").getAsString().equals(c.require("userId")) || !"interaction".equals(n.get("kind").getAsString())) continue;
                n.addProperty("read", true);
                String from = n.get("suserId").getAsString(), comId = n.get("comId").getAsString();
                found.add(0, AccountHandlers.obj("id", n.get("id").getAsString(), "avatar", AccountHandlers.user(s, from).get("avatar").getAsString(),
                        "title", name(s, from), "content", n.get("title").getAsString(), "addtime", n.get("addtime").getAsString(),
                        "goodsImage", s.find("marketGoods", "comId", comId).get("goodsImageUrl").getAsString(), "suserId", from, "comId", comId));
            }
            int from = Math.min(found.size(), (c.num("pageNum", 1) - 1) * 10);
            JsonObject page = new JsonObject();
            page.add("list", StubServer.GSON.toJsonTree(found.subList(from, Math.min(found.size(), from + 10))));
            return page;
        });
        s.onPrefix(m + "deleteInteractionById/", c -> s.list("marketNotices").remove(s.find("marketNotices", "id", c.rest[0])));
        s.onPrefix(m + "remindShipping/", c -> remind(s, order(s, c.rest[0]), c.rest[1]));
        s.onPrefix(m + "updateCloseOrders/", c -> close(s, order(s, c.rest[0]), c.rest[1], ""));
        s.onPrefix(m + "updateReceiptOrders/", c -> {
            JsonObject o = order(s, c.rest[0]);
            if (o.get("ordersState").getAsInt() != 3) return false;
            change(s, o, 4, 112, 113);
            return true;
        });
        // The buyer closes with a reason.
        s.on(m + "updateCancelOrders", c -> close(s, order(s, c.require("ordersId")), c.require("userType"), c.require("ordersClose")));
        String pay = "marketpayservice/api/v1/";
        s.on(pay + "marketAliPay/alipay/app", c -> alipay(s, c));
        s.on(pay + "marketAliPay/hotalipay/app", c -> alipay(s, c));
        // AdaPay: the order keeps the channel of the payment opened for it; only a paid notice would change its state.
        s.on(pay + "market/adapay", c -> {
            JsonObject o = unpaid(s, c);
            o.addProperty("payChannel", c.require("payChannel"));
            return AccountHandlers.obj("order_no", o.get("ordersId").getAsString(), "pay_amt", c.require("amount"), "pay_channel", c.require("payChannel"));
        });
    }

    /** The good, with the buyer's latest order of it (or none: state 0). */
    static JsonObject goods(StubServer s, StubServer.Call c) {
        JsonObject g = s.find("marketGoods", "comId", c.require("comId"));
        if (g == null) throw new StubServer.Fail("101", "no such good");
        JsonObject o = null;
        String ordersId = c.str("ordersId");
        for (JsonElement e : s.list("marketOrders")) {
            JsonObject x = e.getAsJsonObject();
            if (ordersId != null && !ordersId.isEmpty() ? x.get("ordersId").getAsString().equals(ordersId)
                    : x.get("comId").getAsString().equals(g.get("comId").getAsString()) && x.get("buyerId").getAsString().equals(c.str("userId"))) o = x;
        }
        JsonObject answer = g.deepCopy();
        answer.addProperty("ordersState", o == null ? 0 : o.get("ordersState").getAsInt());
        answer.addProperty("ordersId", o == null ? "" : o.get("ordersId").getAsString());
        answer.addProperty("refundId", "");
        return answer;
    }

    static JsonObject item(StubServer s, JsonObject g) {
        JsonObject i = AccountHandlers.obj("comId", g.get("comId").getAsString(), "goodsImage", g.get("goodsImageUrl").getAsString(),
                "comName", g.get("comName").getAsString(), "userNickname", name(s, g.get("promulgatorId").getAsString()));
        i.addProperty("comPrice", g.get("price").getAsDouble());
        return i;
    }

    static JsonObject order(StubServer s, String id) {
        JsonObject o = s.find("marketOrders", "ordersId", id);
        if (o == null) throw new StubServer.Fail("101", "no such order");
        return o;
    }

    /** Type 2: the buyer asks for shipping (paid order), type 1: the seller asks for receipt (shipped); once each. */
    static boolean remind(StubServer s, JsonObject o, String type) {
        if (o.get("ordersState").getAsInt() != ("2".equals(type) ? 2 : 3)) throw new StubServer.Fail("101", "订单状态不符");
        if (o.has("reminded" + type)) return false;
        o.addProperty("reminded" + type, true);
        if ("2".equals(type)) send(s, o, o.get("promulgatorId").getAsString(), 114);
        return true;
    }

    /** Side 1 (seller) or 2 (buyer) closes an unpaid or paid order; the buyer gives a reason. */
    static boolean close(StubServer s, JsonObject o, String side, String reason) {
        int state = o.get("ordersState").getAsInt();
        if (state != 1 && state != 2) return false;
        o.addProperty("closeReason", reason);
        if ("1".equals(side)) change(s, o, 9, state == 1 ? 133 : 137, state == 1 ? 134 : 138);
        else change(s, o, 10, 135, 136);
        return true;
    }

    /** The new state, then the buyer's and the seller's system message. */
    static void change(StubServer s, JsonObject o, int state, int buyerType, int sellerType) {
        o.addProperty("ordersState", state);
        send(s, o, o.get("buyerId").getAsString(), buyerType);
        send(s, o, o.get("promulgatorId").getAsString(), sellerType);
    }

    /** A system message of the order's conversation to one side, from the other side. */
    static void send(StubServer s, JsonObject o, String to, int bodyType) {
        String buyer = o.get("buyerId").getAsString(), seller = o.get("promulgatorId").getAsString();
        String from = to.equals(buyer) ? seller : buyer;
        JsonObject g = s.find("marketGoods", "comId", o.get("comId").getAsString());
        JsonObject msg = AccountHandlers.obj("conversationId", "goods_" + g.get("comId").getAsString() + "_" + buyer,
                "marketGoodsId", g.get("comId").getAsString(), "orderId", o.get("ordersId").getAsString(), "promulgatorId", seller,
                "buyerId", buyer, "uid", from, "nickName", name(s, from), "avatar", AccountHandlers.user(s, from).get("avatar").getAsString(),
                "goodsCoverPath", g.get("goodsImageUrl").getAsString());
        msg.addProperty("bodyType", bodyType);
        msg.addProperty("orderStatus", o.get("ordersState").getAsInt());
        ChatRouter.market(to, msg);
    }

    static String name(StubServer s, String id) {
        return AccountHandlers.user(s, id).get("nickname").getAsString();
    }

    /** The buyer's unpaid order the payment is for. */
    static JsonObject unpaid(StubServer s, StubServer.Call c) {
        JsonObject o = order(s, c.require("ordersId"));
        if (!o.get("buyerId").getAsString().equals(c.require("userId"))) throw new StubServer.Fail("101", "not your order");
        if (o.get("ordersState").getAsInt() != 1) throw new StubServer.Fail("101", "订单已支付或已关闭");
        return o;
    }

    /** The Alipay order string the app hands the Alipay SDK. */
    static JsonObject alipay(StubServer s, StubServer.Call c) {
        JsonObject o = unpaid(s, c);
        JsonObject g = s.find("marketGoods", "comId", o.get("comId").getAsString());
        double amount = g.get("price").getAsDouble() + g.get("freight").getAsDouble();
        return AccountHandlers.obj("payInfo", "out_trade_no=" + o.get("ordersId").getAsString() + "&total_amount=" + String.format("%.2f", amount)
                + "&subject=" + g.get("comName").getAsString());
    }
}
