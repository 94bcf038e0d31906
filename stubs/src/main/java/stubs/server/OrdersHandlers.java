// Stand-in backend, part "orders": the cart (list, quantity, selection, deletion), checkout with
// address, coupons and wallet, orders and their payment from the wallet (a paid group order gets its
// pickup code), parcels, reviews, refunds and their log, delivery addresses, the member's coupons and
// favourites (see StubServer). The cart lines ("carts"), favourites and claimed coupons ("coupons")
// are the ones ShopHandlers writes.
// A third-party payment (Alipay, WeChat) gets an order string that nothing here ever confirms; the
// stand-in merchant takes a return at once and gives its address. Seed: addresses, orders (with
// parcels), couriers, refundReasons.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Registers the order-service handlers on the StubServer. They keep their state in the server's
 * shared stores: "carts", "addresses", "orders", "refunds" and "coupons", plus the stock count
 * goodsStorage on each spec inside "shopGoods". Checkout turns a call into items with buyItems
 * (cart lines by cartIdList, else one goodsId), then prices them with goodsAmount, freight and
 * couponAmount and groups them by store with bySupplier. buy/add then takes the items off stock,
 * deletes the cart lines it used and ties each chosen coupon to the new order through its
 * ordersId. ordersState runs 10 unpaid, 20 paid after a wallet payment, 40 after finish/update
 * from 30, and 0 when closed; closing puts the stock back and frees the coupons, and reviews need
 * state 40. A refund hangs on one order line through that line's refundId and keeps its own log,
 * which refundVo shows newest first.
 */
class OrdersHandlers {

    private static final String API = "orderservice/api/v1/";
    private static final String[] REFUND_TYPES = {"", "仅退款", "退货退款"};

    static void register(StubServer s) {
        // ---- cart
        s.on(API + "cart/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject line : cart(s, c.require("memberId"), null)) list.add(cartVo(s, line));
            return o("cartVoList", list);
        });
        s.on(API + "cart/update", c -> {
            JsonObject line = cartLine(s, c.require("memberId"), c.require("cartId"));
            int num = c.num("cartBuyNum", 0);
            if (num < 1 || num > spec(s, str(line, "goodsId")).get("goodsStorage").getAsInt()) throw new StubServer.Fail("101", "数量超出范围");
            line.addProperty("buyNum", num);
            return o("cartVo", cartVo(s, line));
        });
        s.on(API + "cart/selected/update", c -> {
            for (String id : ids(c, "cartIdList")) cartLine(s, c.require("memberId"), id).addProperty("selected", c.num("selected", 0));
            return o();
        });
        s.on(API + "cart/delete", c -> {
            for (String id : ids(c, "cartIdList")) s.list("carts").remove(cartLine(s, c.require("memberId"), id));
            return o("flag", true);
        });
        s.on(API + "cart/buy/again", c -> {
            JsonObject order = order(s, c.require("ordersId"));
            for (JsonObject g : goods(order)) {
                JsonObject line = null;
                for (JsonObject l : cart(s, str(order, "memberId"), null)) if (str(l, "goodsId").equals(str(g, "goodsId"))) line = l;
                if (line == null) {
                    line = AccountHandlers.obj("memberId", str(order, "memberId"), "goodsId", str(g, "goodsId"));
                    line.addProperty("id", s.nextId("carts"));
                    line.addProperty("buyNum", 0);
                    s.list("carts").add(line);
                }
                line.addProperty("buyNum", line.get("buyNum").getAsInt() + g.get("goodsNum").getAsInt());
                line.addProperty("selected", 1);
            }
            return o("flag", true);
        });

        // ---- addresses
        s.on(API + "address/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses(s, c.require("memberId"))) list.add(o("address", a, "selected", false,
                    "idCardPositiveImageUrl", a.get("idCardPositive"), "idCardNegativeImageUrl", a.get("idCardNegative")));
            return o("list", list);
        });
        s.on(API + "address/add", c -> {
            JsonObject a = new JsonObject();
            a.addProperty("addressId", String.valueOf(s.nextId("addresses")));
            a.addProperty("id", s.nextId("addresses"));
            s.list("addresses").add(a);
            return saveAddress(s, c, a);
        });
        s.on(API + "address/toedit", c -> o("address", address(s, c.require("addressId"))));
        s.on(API + "address/edit", c -> {
            saveAddress(s, c, address(s, c.require("addressId")));
            return o("flag", true);
        });
        s.on(API + "address/remove", c -> {
            s.list("addresses").remove(address(s, c.require("addressId")));
            return o("flag", true);
        });
        s.on(API + "address/addIdCard", c -> {
            JsonObject a = address(s, c.require("addressId"));
            String idNumber = c.require("idNumber");
            if (idNumber.length() != 15 && idNumber.length() != 18) throw new StubServer.Fail("101", "身份证号码有误");
            a.addProperty("idNumber", idNumber);
            a.addProperty("idCardPositive", c.require("idCardPositiveImage"));
            a.addProperty("idCardNegative", c.require("idCardNegativeImage"));
            return o("flag", true);
        });
        s.on(API + "oss/upload/common", c -> ImHandlers.upload(s, c));

        // ---- checkout
        s.on(API + "buy/ordersInfo", c -> {
            List<JsonObject> items = buyItems(s, c);
            String memberId = c.require("memberId");
            JsonArray suppliers = new JsonArray();
            for (JsonObject sup : bySupplier(s, items)) suppliers.add(sup);
            JsonObject resp01 = o("buyGoodsResp06", suppliers, "paymentList", payments(), "buyerMessageOpenState", 1);
            JsonObject address = defaultAddress(s, memberId);
            JsonObject resp02 = o("goodsFreight", money(freight(s, items)),
                    "addressOutUrlVo", address == null ? null : addressVo(address));
            JsonObject resp03 = o("goodsAmount", money(goodsAmount(s, items)), "rebateAmount", money(rebate(s, items)), "pointAmount", "0",
                    "discountAmount", "0", "walletAmount", money(balance(s, memberId)), "wallet", 0);
            JsonArray usable = new JsonArray(), disabled = new JsonArray();
            for (JsonObject card : cards(s, memberId, "0")) {
                boolean fits = goodsAmount(s, items).compareTo(new BigDecimal(str(card, "cardLimitOrdersAmount"))) >= 0;
                (fits ? usable : disabled).add(o("state", fits ? 2 : 0, "couponCardInfoVo", o("couponCard", card)));
            }
            return o("buyGoodsResp01", resp01, "buyGoodsResp02", resp02, "buyGoodsResp03", resp03,
                    "buyGoodsResp07", o("couponCardList", usable, "disableCouponCardList", disabled));
        });
        s.on(API + "buy/freight/info", c -> {
            List<JsonObject> items = buyItems(s, c);
            return o("goodsFreight", money(freight(s, items)), "addressOutUrlVo", addressVo(address(s, c.require("addressId"))));
        });
        s.on(API + "select/coupon", c -> {
            List<String> chosen = ids(c, "cardIdList");
            BigDecimal amount = goodsAmount(s, buyItems(s, c));
            JsonArray list = new JsonArray();
            for (JsonObject card : cards(s, c.require("memberId"), "0")) {
                boolean fits = amount.compareTo(new BigDecimal(str(card, "cardLimitOrdersAmount"))) >= 0;
                list.add(o("state", !fits ? 0 : chosen.contains(str(card, "cardId")) ? 1 : 2, "couponCardInfoVo", o("couponCard", card)));
            }
            return o("findCouponCardListOfOrders", list);
        });
        s.on(API + "use/coupon", c -> {
            BigDecimal amount = goodsAmount(s, buyItems(s, c));
            BigDecimal off = couponAmount(s, c.require("memberId"), ids(c, "cardIdList"), amount);
            return o("couponAmount", money(off), "buyGoodsResp03", o("goodsAmount", money(amount), "rebateAmount", money(rebate(s, buyItems(s, c))),
                    "pointAmount", "0", "walletAmount", money(balance(s, c.str("memberId")))));
        });
        s.on(API + "buy/add", c -> {
            String memberId = c.require("memberId");
            JsonObject address = address(s, c.require("addressId"));
            List<JsonObject> items = buyItems(s, c);
            for (JsonObject item : items) {
                if (spec(s, str(item, "goodsId")).get("goodsStorage").getAsInt() < item.get("buyNum").getAsInt()) throw new StubServer.Fail("101", "库存不足");
            }
            BigDecimal amount = goodsAmount(s, items);
            List<String> cardIds = ids(c, "cardIdList");
            BigDecimal off = couponAmount(s, memberId, cardIds, amount);
            JsonObject order = new JsonObject();
            int id = s.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("ordersId", String.valueOf(id));
            order.addProperty("ordersSn", "QC" + (100000 + id));
            order.addProperty("memberId", Integer.parseInt(memberId));
            order.addProperty("ordersState", 10);
            order.addProperty("paymentCode", c.str("paymentCode"));
            order.addProperty("ordersCreateTime", AccountHandlers.now());
            order.addProperty("goodsAmount", amount);
            order.addProperty("ordersFreight", freight(s, items));
            order.addProperty("couponAmount", off);
            for (String k : new String[]{"addressRealName", "addressMobile", "addressAreaInfo", "address"}) order.add(k, address.get(k));
            JsonArray suppliers = new JsonArray();
            for (JsonObject sup : bySupplier(s, items)) {
                JsonObject os = o("userId", sup.get("supplierId"), "supplierNickname", sup.get("supplierNickName"), "ordersMessage", "");
                for (JsonElement m : c.body.has("buyerMessageList") ? c.body.getAsJsonArray("buyerMessageList") : new JsonArray()) {
                    if (str(m.getAsJsonObject(), "userId").equals(str(sup, "supplierId"))) os.add("ordersMessage", m.getAsJsonObject().get("message"));
                }
                JsonArray goods = new JsonArray();
                for (JsonElement e : sup.getAsJsonArray("buyGoodsVoList")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject og = o("ordersGoodsId", id + "-" + (goods.size() + 1) + "-" + str(g, "goodsId"), "goodsId", g.get("goodsId"), "commonId", g.get("commonId"),
                            "goodsName", g.get("goodsName"), "goodsSpec", g.get("goodsSpec"), "goodsImage", g.get("goodsImage"),
                            "goodsPrice", g.get("goodsPrice"), "goodsNum", g.get("buyNum"), "goodsRefundState", 0);
                    goods.add(og);
                    JsonObject spec = spec(s, str(g, "goodsId"));
                    spec.addProperty("goodsStorage", spec.get("goodsStorage").getAsInt() - g.get("buyNum").getAsInt());
                    if (g.has("cartId")) s.list("carts").remove(cartLine(s, memberId, str(g, "cartId")));
                }
                os.add("goods", goods);
                suppliers.add(os);
            }
            order.add("suppliers", suppliers);
            for (JsonObject card : cards(s, memberId, "0")) {
                if (cardIds.contains(str(card, "cardId"))) coupon(s, str(card, "cardId")).addProperty("ordersId", String.valueOf(id));
            }
            s.list("orders").add(order);
            return o("ordersId", String.valueOf(id), "paymentCode", c.str("paymentCode"), "cashPayment", !"wallet".equals(c.str("paymentCode")));
        });

        // ---- orders
        s.on(API + "member/orders/list", c -> {
            int state = c.num("memberOrdersState", 6);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                int st = order.get("ordersState").getAsInt();
                if (!str(order, "memberId").equals(c.require("memberId")) || order.has("deleted")) continue;
                // memberOrdersState: 6 all, 1 to pay, 2 to ship, 3 to receive, 4 to review
                if (state == 6 || state >= 1 && state <= 3 && st == state * 10 || state == 4 && st == 40 && !order.has("isEvaluated")) found.add(order);
            }
            java.util.Collections.reverse(found);
            JsonArray list = new JsonArray();
            int page = c.num("pageNum", 1), size = c.num("pageSize", 10);
            for (JsonObject order : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
                JsonObject vo = ordersVo(s, order);
                vo.addProperty("paymentAmount", money(payable(order)));
                list.add(vo);
            }
            return o("list", list, "page", o("total", found.size(), "current", page, "size", size));
        });
        s.on(API + "member/orders/info", c -> {
            JsonObject order = order(s, c.require("ordersId"));
            JsonArray parcels = new JsonArray();
            for (JsonElement p : parcels(order)) parcels.add(o("sort", parcels.size() + 1, "wxwl", 1, "expressNum", 1));
            return o("ordersVo", ordersVo(s, order), "walletAmount", money(balance(s, str(order, "memberId"))),
                    "paymentList", payments(), "ordersExpressResp03List", parcels, "expressInfoDisplay", parcels.size() > 0 ? 1 : 0);
        });
        // paymentType: 1 wallet, 2 Alipay, 3 WeChat, 4/5 those with the wallet, 6 coupon. Only the
        // wallet settles here; the others get an order string for the payment SDK.
        s.on(API + "pay/orders", c -> {
            JsonObject order = order(s, c.require("ordersId"));
            if (order.get("ordersState").getAsInt() != 10) throw new StubServer.Fail("101", "订单状态已改变");
            int type = c.num("paymentType", 0);
            if (type == 1) {
                JsonObject user = AccountHandlers.user(s, str(order, "memberId"));
                BigDecimal due = payable(order);
                if (balance(s, str(order, "memberId")).compareTo(due) < 0) throw new StubServer.Fail("101", "钱包余额不足");
                user.addProperty("money", WalletHandlers.round(balance(s, str(order, "memberId")).subtract(due).doubleValue()));
                WalletHandlers.record(s, user.get("id").getAsInt(), -due.doubleValue(), "购物");
                order.addProperty("walletPayAmount", due);
                order.addProperty("paymentCode", "wallet");
                order.addProperty("ordersState", 20);
                order.addProperty("ordersPaymentTime", AccountHandlers.now());
                for (JsonObject g : goods(order)) g.addProperty("goodsRefundState", 1);
                if (order.has("groupsId")) {
                    order.add("pickupCode", pickupCode(s, order));
                    TasksHandlers.made(s, order);
                }
                return o("ordersId", str(order, "ordersId"));
            }
            if (type < 2 || type > 5) throw new StubServer.Fail("101", "不支持的支付方式");
            order.addProperty("paymentCode", type % 2 == 0 ? "alipay" : "wxpay");
            return o("ordersId", str(order, "ordersId"), "payInfo", "out_trade_no=" + str(order, "ordersSn") + "&total_amount=" + money(payable(order)));
        });
        s.onPrefix(API + "group/orders/code/", c -> {
            JsonObject order = order(s, c.rest[0]);
            if (!order.has("pickupCode")) throw new StubServer.Fail("101", "订单未支付");
            JsonObject code = order.getAsJsonObject("pickupCode").deepCopy();
            for (String k : new String[]{"ordersId", "ordersSn", "groupsId", "groupActivityId", "memberId"}) code.add(k, order.get(k));
            return code;
        });
        s.on(API + "member/orders/close", c -> {
            JsonObject order = memberOrder(s, c);
            if (order.get("ordersState").getAsInt() != 10) throw new StubServer.Fail("101", "订单不可取消");
            order.addProperty("ordersState", 0);
            order.addProperty("ordersCloseTime", AccountHandlers.now());
            for (JsonObject g : goods(order)) {
                JsonObject spec = spec(s, str(g, "goodsId"));
                spec.addProperty("goodsStorage", spec.get("goodsStorage").getAsInt() + g.get("goodsNum").getAsInt());
            }
            for (JsonElement e : s.list("coupons")) if (str(order, "ordersId").equals(str(e.getAsJsonObject(), "ordersId"))) e.getAsJsonObject().remove("ordersId");
            return o("flag", true);
        });
        s.on(API + "member/orders/delete", c -> {
            JsonObject order = memberOrder(s, c);
            int st = order.get("ordersState").getAsInt();
            if (st != 0 && st != 40) throw new StubServer.Fail("101", "订单不可删除");
            order.addProperty("deleted", true);
            return o("flag", true);
        });
        s.on(API + "member/orders/finish/update", c -> {
            JsonObject order = memberOrder(s, c);
            if (order.get("ordersState").getAsInt() != 30) throw new StubServer.Fail("101", "订单未发货");
            order.addProperty("ordersState", 40);
            order.addProperty("ordersFinishTime", AccountHandlers.now());
            return o("flag", true);
        });
        s.on(API + "member/orders/express/info", c -> {
            JsonObject order = order(s, c.require("ordersId"));
            JsonArray list = new JsonArray();
            JsonObject sup = order.getAsJsonArray("suppliers").get(0).getAsJsonObject();
            for (JsonElement e : parcels(order)) {
                JsonObject p = e.getAsJsonObject();
                JsonArray images = new JsonArray();
                for (JsonObject g : goods(order)) images.add(g.get("goodsImage"));
                JsonArray detail = new JsonArray();
                detail.add(o("code", p.get("expressCode"), "name", p.get("expressName"), "sn", p.get("sn"), "state", String.valueOf(p.get("state")), "goodsImageList", images));
                list.add(o("supplierId", sup.get("userId"), "supplierLevel", 1, "supplierNickName", sup.get("supplierNickname"),
                        "ordersExpressInfo", o("expressId", p.get("expressId"), "ordersId", str(order, "ordersId"), "sort", list.size() + 1,
                                "addressMobile", order.get("addressMobile"), "expressDetail", StubServer.GSON.toJson(detail))));
            }
            return o("ordersExpressInfoList", list);
        });
        s.on(API + "member/orders/express/query", c -> {
            for (JsonElement e : s.list("orders")) {
                for (JsonElement p : parcels(e.getAsJsonObject())) {
                    JsonObject parcel = p.getAsJsonObject();
                    String mobile = str(e.getAsJsonObject(), "addressMobile");
                    if (str(parcel, "sn").equals(c.require("expressSn")) && mobile.endsWith(c.require("subMobile"))) {
                        return o("expressVo", o("state", parcel.get("state"), "expressDetailVoList", parcel.get("trace")));
                    }
                }
            }
            throw new StubServer.Fail("101", "查无此单");
        });

        // ---- reviews
        s.on(API + "member/evaluate/goods/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : goods(order(s, c.require("ordersId")))) list.add(o("ordersGoods", g, "goodsImageUrl", g.get("goodsImage")));
            return o("ordersGoodsVoList", list);
        });
        s.on(API + "member/evaluate/add", c -> {
            JsonObject order = memberOrder(s, c);
            if (order.get("ordersState").getAsInt() != 40 || order.has("isEvaluated")) throw new StubServer.Fail("101", "订单不可评价");
            List<String> goodsIds = ids(c, "ordersGoodsIdList"), texts = ids(c, "evaluateContentList"), scores = ids(c, "evaluateScoresList"), images = ids(c, "evaluateImagesList");
            JsonObject member = AccountHandlers.user(s, str(order, "memberId"));
            for (int i = 0; i < goodsIds.size(); i++) {
                JsonObject g = null;
                for (JsonObject og : goods(order)) if (str(og, "ordersGoodsId").equals(goodsIds.get(i))) g = og;
                if (g == null) throw new StubServer.Fail("101", "no such goods");
                JsonArray urls = new JsonArray();
                if (i < images.size()) for (String name : images.get(i).split(",")) if (!name.isEmpty()) urls.add(s.find("uploads", "name", name).get("url"));
                s.list("shopReviews").add(o("commonId", g.get("commonId"), "memberName", member.get("nickname"), "memberAvatarUrl", member.get("avatar"),
                        "evaluateScores", (int) Double.parseDouble(scores.get(i)), "evaluateContent", texts.get(i), "goodsSpec", g.get("goodsSpec"),
                        "evaluateTime", AccountHandlers.now(), "evaluateImagesUrlList", urls));
            }
            order.addProperty("isEvaluated", 1);
            return o("flag", true);
        });

        // ---- refunds
        s.on(API + "member/refund/apply/info", c -> {
            // By refund, or by the goods (with its refund, if it has one, for the modify form).
            JsonObject refund = c.str("refundId") == null ? null : refund(s, c.str("refundId"));
            JsonObject g = ordersGoods(s, refund != null ? str(refund, "ordersGoodsId") : c.require("ordersGoodsId"));
            if (refund == null && !str(g, "refundId").isEmpty()) refund = refund(s, str(g, "refundId"));
            return o("ordersGoodsVo", o("ordersGoods", g, "goodsImageUrl", g.get("goodsImage")), "refundVo", refund == null ? null : refundVo(s, refund),
                    "refundTypeList", s.db.getAsJsonObject("refundReasons").get("types"),
                    "refundReasonList", s.db.getAsJsonObject("refundReasons").get("refund"),
                    "returnReasonList", s.db.getAsJsonObject("refundReasons").get("return"));
        });
        s.on(API + "member/refund/apply/add", c -> {
            String memberId = c.require("memberId");
            JsonObject g = ordersGoods(s, c.require("ordersGoodsId"));
            JsonObject order = order(s, str(g, "ordersId"));
            if (!str(order, "memberId").equals(memberId)) throw new StubServer.Fail("101", "not your order");
            int type = c.num("refundType", 0);
            if (type != 1 && type != 2) throw new StubServer.Fail("101", "请选择处理方式");
            if (c.num("refundReason", 0) == 0) throw new StubServer.Fail("101", "请选择退款原因");
            JsonObject refund = g.has("refundId") && !g.get("refundId").isJsonNull() ? refund(s, str(g, "refundId")) : null;
            if (refund == null) {
                if (order.get("ordersState").getAsInt() < 20) throw new StubServer.Fail("101", "订单未支付");
                refund = new JsonObject();
                int id = s.nextId("refunds");
                refund.addProperty("id", id);
                refund.addProperty("refundId", String.valueOf(id));
                refund.addProperty("refundSn", "RF" + (100000 + id));
                refund.addProperty("refundAddTime", AccountHandlers.now());
                refund.addProperty("memberId", Integer.parseInt(memberId));
                for (String k : new String[]{"ordersGoodsId", "ordersId", "goodsName", "goodsSpec", "goodsImage", "goodsPrice", "goodsNum", "commonId", "goodsId"}) refund.add(k, g.get(k));
                refund.add("log", new JsonArray());
                s.list("refunds").add(refund);
                g.addProperty("refundId", String.valueOf(id));
            }
            refund.addProperty("refundType", type);
            refund.addProperty("refundReason", c.num("refundReason", 0));
            for (String k : new String[]{"refundMobile", "refundNote", "refundImage"}) refund.addProperty(k, c.str(k));
            // The stand-in merchant takes a return at once (address given); a plain refund waits.
            refund.addProperty("refundState", type == 2 ? 40 : 10);
            g.addProperty("goodsRefundState", 2);
            log(refund, "1", refund.getAsJsonArray("log").size() == 0 ? "买家发起了退款申请" : "买家修改了退款申请", c.str("refundImage"));
            if (type == 2) log(refund, "2", "商家同意退货，请寄回商品", null);
            return o("refundId", str(refund, "refundId"));
        });
        s.on(API + "member/refund/orders", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("refunds")) if (str(e.getAsJsonObject(), "memberId").equals(c.require("memberId"))) found.add(e.getAsJsonObject());
            java.util.Collections.reverse(found);
            JsonArray list = new JsonArray();
            int page = c.num("pageNum", 1), size = c.num("pageSize", 10);
            for (JsonObject r : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) list.add(refundVo(s, r));
            return o("list", list, "page", o("total", found.size(), "current", page, "size", size));
        });
        s.on(API + "member/refund/info", c -> {
            JsonObject refund = refund(s, c.require("refundId"));
            JsonObject vo = refundVo(s, refund);
            vo.addProperty("ordersType", 1);
            vo.addProperty("shouldRefundAmount", money(goodsTotal(refund)));
            vo.addProperty("buyerLossAmount", "0.00");
            return o("refundVo", vo, "allowRefund", refund.get("refundState").getAsInt() != 100);
        });
        s.on(API + "member/refund/close/update", c -> {
            JsonObject refund = refund(s, c.require("refundId"));
            if (refund.get("refundState").getAsInt() >= 60) throw new StubServer.Fail("101", "退款不可取消");
            refund.addProperty("refundState", 100);
            refund.addProperty("refundCloseReason", "买家撤销申请");
            ordersGoods(s, str(refund, "ordersGoodsId")).addProperty("goodsRefundState", 1);
            log(refund, "1", "买家撤销了退款申请", null);
            return o("flag", true);
        });
        s.on(API + "member/refund/send/info", c -> o("refundVo", refundVo(s, refund(s, c.require("refundId"))), "expressList", s.db.get("couriers")));
        s.on(API + "member/refund/send/update", c -> {
            JsonObject refund = refund(s, c.require("refundId"));
            int state = refund.get("refundState").getAsInt();
            if (state != 40 && state != 50) throw new StubServer.Fail("101", "商家未同意退货");
            JsonObject courier = null;
            for (JsonElement e : s.db.getAsJsonArray("couriers")) if (str(e.getAsJsonObject(), "expressCode").equals(c.require("expressCode"))) courier = e.getAsJsonObject();
            if (courier == null) throw new StubServer.Fail("101", "请选择物流公司");
            refund.add("expressName", courier.get("expressName"));
            refund.addProperty("expressCode", c.str("expressCode"));
            refund.addProperty("expressSn", c.require("expressSn"));
            refund.addProperty("refundState", 50);
            JsonObject entry = log(refund, "1", state == 40 ? "买家已退货" : "买家修改了退货信息", c.str("refundImage"));
            entry.add("expressName", courier.get("expressName"));
            entry.addProperty("expressSn", c.str("expressSn"));
            return o("flag", true);
        });
        s.on(API + "member/refund/log/list", c -> o("refundVo", refundVo(s, refund(s, c.require("refundId")))));

        // ---- coupons and favourites
        s.on(API + "member/coupon/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : cards(s, c.require("memberId"), c.str("cardStateCurrentSign"))) {
                list.add(o("state", card.get("state"), "clickable", true, "couponCard", card));
            }
            return o("list", list);
        });
        s.on(API + "msdshop/coupon/activity/info", c -> {
            JsonObject a = s.find("shopCoupons", "activityId", c.require("activityId"));
            if (a == null) throw new StubServer.Fail("101", "no such coupon");
            return o("activityId", a.get("activityId"), "activityName", a.get("activityName"), "cardPrice", a.get("cardPrice").getAsInt(),
                    "cardLimitOrdersAmount", limit(a), "cardUseGoodsRange", 0, "cardUseStartTime", a.get("activityStartTime"), "cardUseEndTime", a.get("activityEndTime"));
        });
        s.on(API + "favorites/goods/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("favorites")) {
                JsonObject f = e.getAsJsonObject();
                if (!str(f, "memberId").equals(c.require("memberId"))) continue;
                JsonObject g = s.find("shopGoods", "commonId", str(f, "commonId"));
                list.add(o("favoritesGoods", o("favoritesId", str(f, "id"), "fkCommonId", str(f, "commonId")),
                        "goodsCommon", o("commonId", g.get("commonId"), "goodsName", g.get("goodsName"), "goodsImageUrl", g.get("goodsImageUrl"), "goodsState", 1, "goodsModal", g.get("goodsModal"), "rebatePrice", g.get("rebatePrice")),
                        "goodsPriceMin", goodsPrice(g.getAsJsonArray("goodsList").get(0).getAsJsonObject())));
            }
            return o("page", o("total", list.size()), "list", list);
        });
    }

    // ---- helpers

    /** A JSON object from key/value pairs (values of any type). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String money(double v) {
        return money(BigDecimal.valueOf(v));
    }

    /** A list parameter (a JSON array, or a comma-separated string). */
    private static List<String> ids(StubServer.Call c, String name) {
        List<String> ids = new ArrayList<>();
        JsonElement e = c.body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsString());
        } else if (c.str(name) != null && !c.str(name).isEmpty()) {
            for (String id : c.str(name).split(",")) ids.add(id.trim());
        }
        return ids;
    }

    private static JsonObject spec(StubServer s, String goodsId) {
        for (JsonElement g : s.list("shopGoods")) {
            for (JsonElement sp : g.getAsJsonObject().getAsJsonArray("goodsList")) {
                if (str(sp.getAsJsonObject(), "goodsId").equals(goodsId)) return sp.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("101", "商品不存在");
    }

    private static JsonObject common(StubServer s, String goodsId) {
        JsonObject spec = spec(s, goodsId);
        for (JsonElement g : s.list("shopGoods")) if (g.getAsJsonObject().getAsJsonArray("goodsList").contains(spec)) return g.getAsJsonObject();
        return null;
    }

    private static BigDecimal goodsPrice(JsonObject spec) {
        return new BigDecimal(str(spec, "goodsPrice"));
    }

    /** The member's cart lines, or only those with the given ids. */
    private static List<JsonObject> cart(StubServer s, String memberId, List<String> ids) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : s.list("carts")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "memberId").equals(memberId) && (ids == null || ids.contains(str(l, "id")))) lines.add(l);
        }
        return lines;
    }

    private static JsonObject cartLine(StubServer s, String memberId, String cartId) {
        List<JsonObject> lines = cart(s, memberId, List.of(cartId));
        if (lines.isEmpty()) throw new StubServer.Fail("101", "购物车中没有该商品");
        return lines.get(0);
    }

    /** A cart line as the cart screen reads it (CartListBean.CartVoListBean). */
    private static JsonObject cartVo(StubServer s, JsonObject line) {
        JsonObject spec = spec(s, str(line, "goodsId"));
        JsonObject g = common(s, str(line, "goodsId"));
        BigDecimal price = goodsPrice(spec);
        int num = line.get("buyNum").getAsInt();
        return o("cartId", str(line, "id"), "goodsId", str(line, "goodsId"), "commonId", g.get("commonId"), "goodsName", g.get("goodsName"),
                "goodsSpec", spec.get("goodsSpec"), "goodsPrice", price, "goodsPrice2", price, "goodsImage", g.get("goodsImageUrl"),
                "imageSrc", g.get("goodsImageUrl"), "cartBuyNum", num, "cartAmount", price.multiply(BigDecimal.valueOf(num)),
                "goodsStorage", spec.get("goodsStorage"), "goodsState", 1, "delFlag", 0, "selected", line.has("selected") ? line.get("selected").getAsInt() : 0,
                "goodsModal", g.get("goodsModal"), "memberId", line.get("memberId").getAsInt());
    }

    /** What is bought: the cart lines named by cartIdList, else goodsId × buyNum. */
    private static List<JsonObject> buyItems(StubServer s, StubServer.Call c) {
        List<JsonObject> items = new ArrayList<>();
        List<String> cartIds = ids(c, "cartIdList");
        if (!cartIds.isEmpty()) {
            for (JsonObject line : cart(s, c.require("memberId"), cartIds)) {
                items.add(o("goodsId", str(line, "goodsId"), "buyNum", line.get("buyNum").getAsInt(), "cartId", str(line, "id")));
            }
            if (items.isEmpty()) throw new StubServer.Fail("101", "购物车中没有该商品");
        } else {
            items.add(o("goodsId", c.require("goodsId"), "buyNum", c.num("buyNum", 1)));
        }
        return items;
    }

    /** The items grouped by store, as BuyOrdersInfoBean's buyGoodsResp06. */
    private static List<JsonObject> bySupplier(StubServer s, List<JsonObject> items) {
        List<JsonObject> suppliers = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject g = common(s, str(item, "goodsId"));
            JsonObject spec = spec(s, str(item, "goodsId"));
            JsonObject sup = null;
            for (JsonObject x : suppliers) if (str(x, "supplierId").equals(str(g, "userId"))) sup = x;
            if (sup == null) {
                JsonObject store = s.find("shopSuppliers", "userId", str(g, "userId"));
                sup = o("supplierId", g.get("userId").getAsInt(), "supplierNickName", store.get("nickName"), "supplierLevel", 1, "calcTotal", 0, "buyGoodsVoList", new JsonArray());
                suppliers.add(sup);
            }
            BigDecimal price = goodsPrice(spec);
            BigDecimal amount = price.multiply(BigDecimal.valueOf(item.get("buyNum").getAsInt()));
            JsonObject vo = o("goodsId", str(item, "goodsId"), "commonId", g.get("commonId"), "goodsName", g.get("goodsName"), "goodsSpec", spec.get("goodsSpec"),
                    "goodsImage", g.get("goodsImageUrl"), "imageSrc", g.get("goodsImageUrl"), "goodsPrice", price, "goodsPrice2", price,
                    "goodsPriceAmount", amount, "goodsPrice2Amount", amount, "payAmount", amount, "buyNum", item.get("buyNum"),
                    "goodsStorage", spec.get("goodsStorage"), "goodsModal", g.get("goodsModal"), "goodsState", 1, "userId", g.get("userId"));
            if (item.has("cartId")) vo.add("cartId", item.get("cartId"));
            sup.getAsJsonArray("buyGoodsVoList").add(vo);
        }
        return suppliers;
    }

    private static BigDecimal goodsAmount(StubServer s, List<JsonObject> items) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject item : items) sum = sum.add(goodsPrice(spec(s, str(item, "goodsId"))).multiply(new BigDecimal(str(item, "buyNum"))));
        return sum;
    }

    /** Freight: the goods' own per-piece freight (seed "freight"). */
    private static double freight(StubServer s, List<JsonObject> items) {
        double sum = 0;
        for (JsonObject item : items) {
            JsonObject g = common(s, str(item, "goodsId"));
            if (g.has("freight")) sum += g.get("freight").getAsDouble() * item.get("buyNum").getAsInt();
        }
        return sum;
    }

    private static JsonArray payments() {
        JsonArray list = new JsonArray();
        String[][] p = {{"wallet", "钱包"}, {"alipay", "支付宝"}, {"wxpay", "微信支付"}};
        for (int i = 0; i < p.length; i++) list.add(o("paymentId", String.valueOf(i + 1), "paymentCode", p[i][0], "paymentName", p[i][1], "paymentState", 1, "sort", i));
        return list;
    }

    private static BigDecimal balance(StubServer s, String memberId) {
        JsonObject u = AccountHandlers.user(s, memberId);
        return u.has("money") ? u.get("money").getAsBigDecimal() : BigDecimal.ZERO;
    }

    // ---- addresses

    private static List<JsonObject> addresses(StubServer s, String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("addresses")) if (str(e.getAsJsonObject(), "memberId").equals(memberId)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject address(StubServer s, String addressId) {
        JsonObject a = s.find("addresses", "addressId", addressId);
        if (a == null) throw new StubServer.Fail("101", "地址不存在");
        return a;
    }

    private static JsonObject defaultAddress(StubServer s, String memberId) {
        List<JsonObject> list = addresses(s, memberId);
        for (JsonObject a : list) if (a.get("addressIsDefault").getAsInt() == 1) return a;
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject addressVo(JsonObject a) {
        return o("address", a, "idCardPositiveImageUrl", a.get("idCardPositive"), "idCardNegativeImageUrl", a.get("idCardNegative"));
    }

    private static Object saveAddress(StubServer s, StubServer.Call c, JsonObject a) {
        String mobile = c.require("addressMobile");
        if (mobile.length() != 11) throw new StubServer.Fail("101", "手机号码有误");
        a.addProperty("memberId", Integer.parseInt(c.require("memberId")));
        for (String k : new String[]{"addressRealName", "addressAreaInfo", "address"}) a.addProperty(k, c.require(k));
        a.addProperty("addressMobile", mobile);
        for (String k : new String[]{"addressAreaId1", "addressAreaId2", "addressAreaId3"}) a.addProperty(k, c.num(k, 0));
        int isDefault = c.num("addressIsDefault", 0);
        if (isDefault == 1) for (JsonObject other : addresses(s, str(a, "memberId"))) other.addProperty("addressIsDefault", 0);
        a.addProperty("addressIsDefault", isDefault);
        return o();
    }

    // ---- coupons

    private static String limit(JsonObject activity) {
        return activity.has("cardLimitOrdersAmount") ? str(activity, "cardLimitOrdersAmount") : "0.00";
    }

    private static JsonObject coupon(StubServer s, String cardId) {
        return s.find("coupons", "id", cardId);
    }

    /** The member's claimed coupons as CouponCardBean, state 0 usable, 1 used, 2 expired; sign filters by state. */
    private static List<JsonObject> cards(StubServer s, String memberId, String sign) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : s.list("coupons")) {
            JsonObject card = e.getAsJsonObject();
            if (!str(card, "memberId").equals(memberId)) continue;
            JsonObject a = s.find("shopCoupons", "activityId", str(card, "activityId"));
            int state = card.has("ordersId") ? 1 : str(a, "activityEndTime").compareTo(AccountHandlers.now()) < 0 ? 2 : 0;
            if (sign != null && !sign.isEmpty() && Integer.parseInt(sign) != state) continue;
            cards.add(o("cardId", str(card, "id"), "activityId", a.get("activityId"), "activityName", a.get("activityName"), "cardPrice", money(a.get("cardPrice").getAsBigDecimal()),
                    "cardLimitOrdersAmount", limit(a), "cardUseStartTime", a.get("activityStartTime"), "cardUseEndTime", a.get("activityEndTime"),
                    "cardUseGoodsRange", 0, "cardUseGoodsOriginalPrice", 0, "memberId", Integer.parseInt(memberId), "state", state));
        }
        return cards;
    }

    /** What the chosen usable coupons take off the goods amount (never more than the amount). */
    private static BigDecimal couponAmount(StubServer s, String memberId, List<String> cardIds, BigDecimal amount) {
        BigDecimal off = BigDecimal.ZERO;
        for (JsonObject card : cards(s, memberId, "0")) {
            if (!cardIds.contains(str(card, "cardId"))) continue;
            if (amount.compareTo(new BigDecimal(str(card, "cardLimitOrdersAmount"))) < 0) throw new StubServer.Fail("101", "优惠券不可用");
            off = off.add(new BigDecimal(str(card, "cardPrice")));
        }
        return off.min(amount);
    }

    // ---- orders

    private static JsonObject order(StubServer s, String ordersId) {
        JsonObject order = s.find("orders", "ordersId", ordersId);
        if (order == null || order.has("deleted")) throw new StubServer.Fail("101", "订单不存在");
        return order;
    }

    private static JsonObject memberOrder(StubServer s, StubServer.Call c) {
        JsonObject order = order(s, c.require("ordersId"));
        if (c.str("memberId") != null && !str(order, "memberId").equals(c.str("memberId"))) throw new StubServer.Fail("101", "订单不存在");
        return order;
    }

    private static List<JsonObject> goods(JsonObject order) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement sup : order.getAsJsonArray("suppliers")) {
            for (JsonElement g : sup.getAsJsonObject().getAsJsonArray("goods")) goods.add(g.getAsJsonObject());
        }
        return goods;
    }

    private static JsonObject ordersGoods(StubServer s, String ordersGoodsId) {
        for (JsonElement e : s.list("orders")) {
            for (JsonObject g : goods(e.getAsJsonObject())) {
                if (str(g, "ordersGoodsId").equals(ordersGoodsId)) {
                    g.addProperty("ordersId", str(e.getAsJsonObject(), "ordersId"));
                    return g;
                }
            }
        }
        throw new StubServer.Fail("101", "订单商品不存在");
    }

    private static JsonArray parcels(JsonObject order) {
        return order.has("parcels") ? order.getAsJsonArray("parcels") : new JsonArray();
    }

    /** A paid group order's code for taking its goods at the store: the number, and its QR code and bar code as images made here. */
    private static JsonObject pickupCode(StubServer s, JsonObject order) throws Exception {
        String number = String.valueOf(100000000000L + (long) (Math.random() * 900000000000L));
        return o("codeNum", number, "qrcode", image(s, "pickup_" + str(order, "ordersId") + "_qr.png", number, BarcodeFormat.QR_CODE, 240, 240),
                "sncode", image(s, "pickup_" + str(order, "ordersId") + "_bar.png", number, BarcodeFormat.CODE_128, 480, 120));
    }

    /** The text drawn as a black-on-white PNG code, served by the stand-in at the URL returned. */
    private static String image(StubServer s, String file, String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix m = new MultiFormatWriter().encode(text, format, width, height);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return s.keep(file, new String(png.toByteArray(), StandardCharsets.ISO_8859_1));
    }

    /** What the goods pay back together: order lines (goodsNum) or checkout items (buyNum). */
    private static BigDecimal rebate(StubServer s, List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) sum = sum.add(ShopHandlers.rebate(s, l.has("goodsNum") ? l : o("goodsId", l.get("goodsId"), "goodsNum", l.get("buyNum"))));
        return sum;
    }

    /** A group order's group as the list's card reads it (groupOrdersResp05): its size and limit, its status (1 open with the
     *  time left, 2 made when its last place was paid, 3 dissolved when its time ran out first) and the pickup code once paid. */
    private static JsonObject groupVo(StubServer s, JsonObject order) {
        JsonObject group = s.find("groupBuys", "groupsId", str(order, "groupsId"));
        JsonObject a = s.find("groupActivities", "groupActivityId", str(order, "groupActivityId"));
        JsonObject vo = order.has("pickupCode") ? order.getAsJsonObject("pickupCode").deepCopy() : new JsonObject();
        vo.add("groupNumber", a.get("groupNumber"));
        vo.add("limitNum", a.get("limitNum"));
        String type = ShopHandlers.groupsType(s, group);
        long left = ShopHandlers.secondsLeft(s, group);
        if ("3".equals(type)) {
            vo.addProperty("status", 2);
            List<String> paid = new ArrayList<>();
            for (JsonObject o : ShopHandlers.members(s, group)) paid.add(str(o, "ordersPaymentTime"));
            vo.addProperty("successTime", java.util.Collections.max(paid));
        } else if ("1".equals(type)) {
            vo.addProperty("status", 1);
            vo.addProperty("leftDays", left / 86400);
            vo.addProperty("leftTime", String.format("%02d:%02d:%02d", left / 3600 % 24, left / 60 % 60, left % 60));
        } else {
            java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long start = time.parse(str(group, "createTime"), new java.text.ParsePosition(0)).getTime();
            vo.addProperty("status", 3);
            vo.addProperty("failTime", time.format(new java.util.Date(start + a.get("hours").getAsLong() * 3600_000L)));
        }
        return vo;
    }

    /** Goods plus freight less coupons. */
    private static BigDecimal payable(JsonObject order) {
        return order.get("goodsAmount").getAsBigDecimal().add(order.get("ordersFreight").getAsBigDecimal()).subtract(order.get("couponAmount").getAsBigDecimal());
    }

    /** An order as OrderListBean.ListBean / MemberOrdersInfoBean.OrdersVoBean read it. */
    private static JsonObject ordersVo(StubServer s, JsonObject order) {
        JsonObject orders = new JsonObject();
        for (String k : new String[]{"ordersId", "ordersSn", "memberId", "ordersState", "paymentCode", "ordersCreateTime", "ordersPaymentTime",
                "ordersCloseTime", "ordersFinishTime", "ordersFreight", "addressRealName", "addressMobile", "address"}) {
            if (order.has(k)) orders.add(k, order.get(k));
        }
        orders.addProperty("ordersAmount", payable(order));
        orders.addProperty("isEvaluated", order.has("isEvaluated") ? 1 : 0);
        orders.addProperty("rebateAmount", money(rebate(s, goods(order))));
        BigDecimal wallet = order.has("walletPayAmount") ? order.get("walletPayAmount").getAsBigDecimal() : BigDecimal.ZERO;
        orders.addProperty("walletPayAmount", wallet);
        orders.addProperty("cashPayAmount", order.get("ordersState").getAsInt() == 10 ? payable(order) : BigDecimal.ZERO);
        JsonArray suppliers = new JsonArray();
        int goodsAllNum = 0;
        for (JsonElement e : order.getAsJsonArray("suppliers")) {
            JsonObject sup = e.getAsJsonObject();
            JsonArray goods = new JsonArray();
            for (JsonElement x : sup.getAsJsonArray("goods")) {
                JsonObject g = x.getAsJsonObject().deepCopy();
                g.addProperty("ordersId", str(order, "ordersId"));
                g.addProperty("goodsPrice2", g.get("goodsPrice").getAsBigDecimal());
                g.addProperty("goodsPayAmount", g.get("goodsPrice").getAsBigDecimal().multiply(g.get("goodsNum").getAsBigDecimal()));
                g.addProperty("goodsType", order.has("groupsId") ? 3 : 1);
                goodsAllNum += g.get("goodsNum").getAsInt();
                goods.add(o("ordersGoods", g, "goodsImageUrl", g.get("goodsImage"), "goodsRefundState", str(g, "goodsRefundState"), "ordersGoodsState", 0,
                        "totalRebateAmount", money(ShopHandlers.rebate(s, g)), "groupOrdersResp05", order.has("groupsId") ? groupVo(s, order) : null));
            }
            JsonObject os = o("ordersId", str(order, "ordersId"), "supplierNickname", sup.get("supplierNickname"), "userId", sup.get("userId"),
                    "ordersMessage", sup.get("ordersMessage"), "ordersType", 1, "ordersSupplierState", order.get("ordersState"));
            suppliers.add(o("ordersSupplier", os, "supplierLevel", 1, "calcTotal", 0, "ordersGoodsVoList", goods, "ordersMessage", sup.get("ordersMessage")));
        }
        return o("orders", orders, "ordersSuppliersVoList", suppliers, "goodsAllNum", goodsAllNum, "goodsAmount", order.get("goodsAmount"),
                "couponAmount", money(order.get("couponAmount").getAsBigDecimal()), "discountAmount", "0", "expressInfoDisplay", parcels(order).size() > 0 ? 1 : 0,
                "cashPayAmount", orders.get("cashPayAmount"), "walletPayAmount", money(wallet));
    }

    // ---- refunds

    private static JsonObject refund(StubServer s, String refundId) {
        JsonObject r = s.find("refunds", "refundId", refundId);
        if (r == null) throw new StubServer.Fail("101", "退款不存在");
        return r;
    }

    private static BigDecimal goodsTotal(JsonObject refund) {
        return refund.get("goodsPrice").getAsBigDecimal().multiply(refund.get("goodsNum").getAsBigDecimal());
    }

    private static JsonObject log(JsonObject refund, String role, String title, String images) {
        JsonObject entry = o("logId", String.valueOf(refund.getAsJsonArray("log").size() + 1), "logRole", role, "logTitle", title, "logTime", AccountHandlers.now(),
                "refundId", str(refund, "refundId"), "refundType", REFUND_TYPES[refund.get("refundType").getAsInt()], "refundNote", refund.get("refundNote"),
                "refundMobile", refund.get("refundMobile"), "refundImage", images);
        refund.getAsJsonArray("log").add(entry);
        return entry;
    }

    /** A refund as RefundOrdersBean.ListBean / MemberRefundInfoBean.RefundVoBean / the log read it. */
    private static JsonObject refundVo(StubServer s, JsonObject r) {
        JsonObject refund = r.deepCopy();
        refund.remove("log");
        refund.addProperty("goodsPayAmount", goodsTotal(r));
        if (r.get("refundState").getAsInt() == 60) refund.addProperty("adminRefundAmount", money(goodsTotal(r)));
        String reason = "";
        JsonObject reasons = s.db.getAsJsonObject("refundReasons");
        for (JsonElement e : reasons.getAsJsonArray(r.get("refundType").getAsInt() == 1 ? "refund" : "return")) {
            if (e.getAsJsonObject().get("id").getAsInt() == r.get("refundReason").getAsInt()) reason = str(e.getAsJsonObject(), "name");
        }
        String state = str(s.db.getAsJsonObject("refundReasons").getAsJsonObject("states"), str(r, "refundState"));
        JsonArray log = new JsonArray();
        for (int i = r.getAsJsonArray("log").size() - 1; i >= 0; i--) {
            JsonObject entry = r.getAsJsonArray("log").get(i).getAsJsonObject();
            JsonArray images = new JsonArray();
            for (String name : str(entry, "refundImage").split(",")) if (!name.isEmpty()) images.add(o("name", name, "url", s.find("uploads", "name", name).get("url")));
            log.add(o("refundLog", entry, "refundImageList", images));
        }
        return o("refund", refund, "refundType", REFUND_TYPES[r.get("refundType").getAsInt()], "refundReason", reason, "goodsImageSrc", r.get("goodsImage"),
                "refundStateName", state, "refundStateFullName", state, "isRefund", 1, "isReturn", r.get("refundType").getAsInt() == 2 ? 1 : 0,
                "goodsPriceAmount", goodsTotal(r), "refundLogVoList", log);
    }
}
