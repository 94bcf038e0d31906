// Stand-in backend, part "shop": home page, categories, search, goods lists, product page, reviews,
// stores, exhibitions, product coupons, favourites, the cart count, group buys' pickup stores and rebates, a chat group's shop (see StubServer). Answers are
// computed from the seed's shop* collections; a cart add or a favourite is kept for later calls.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopHandlers {

    private static final String API = "orderservice/api/v1/";

    static void register(StubServer s) {
        // The home page and its tab pages (seed shopHome); a recommendation waterfall restarts with the page.
        s.on(API + "feature/index", c -> {
            JsonObject home = s.db.getAsJsonObject("shopHome");
            s.list("shopRecommended").remove(recommended(s, c.str("memberId")));
            JsonObject index = new JsonObject();
            index.add("shopNavTopVo", home.get("shopNavTopVo"));
            index.add("featureVo", page(s, home.getAsJsonObject("shopNavTopVo").getAsJsonArray("nav").get(0).getAsJsonObject().get("linkValue").getAsString()));
            index.add("onOff", home.get("onOff")); // the home feed's banner ad: on or off, and of which kind
            index.add("advTypeId", home.get("advTypeId"));
            return index;
        });
        s.on(API + "feature/otherpage", c -> page(s, c.require("featureId")));
        s.on(API + "feature/intelligent", c -> {
            JsonObject seen = recommended(s, c.str("memberId"));
            List<JsonObject> goods = search(s, null, null, null, null);
            goods.sort(Comparator.comparingInt(g -> -g.get("goodsSales").getAsInt()));
            List<JsonObject> next = goods.subList(Math.min(goods.size(), seen.get("count").getAsInt()), goods.size());
            seen.addProperty("count", goods.size());
            return goodsBlock(s, next);
        });
        s.on(API + "feature/category/random", c -> goodsBlock(s, search(s, null, c.str("categoryId"), null, null)));
        s.on(API + "goods/search/default", c -> keywords(s.db.getAsJsonArray("shopHotWords")));
        s.on(API + "goods/search/suggest", c -> {
            JsonArray words = new JsonArray();
            String keyword = c.str("suggestName");
            for (JsonElement g : s.list("shopGoods")) {
                String name = g.getAsJsonObject().get("goodsName").getAsString();
                if (keyword != null && !keyword.isEmpty() && name.contains(keyword)) words.add(name);
            }
            return keywords(words);
        });
        s.on(API + "goods/category/list/all", c -> obj("categoryResp01List", s.db.get("shopCategories")));
        s.on(API + "goods/search", c -> {
            JsonObject coupon = c.str("couponActivityId") == null ? null : s.find("shopCoupons", "activityId", c.str("couponActivityId"));
            String store = coupon != null && coupon.has("userId") ? coupon.get("userId").getAsString() : c.str("userId"); // a store's coupon
            List<JsonObject> found = search(s, c.str("keyword"), c.str("categoryIds"), c.str("brandId"), store);
            if (c.str("joinPromotion") != null) { // the goods shown at an exhibition
                String shown = exhibition(s, c.str("joinPromotion")).get("goodsList").toString();
                found.removeIf(g -> !shown.contains("\"commonId\":\"" + g.get("commonId").getAsString() + "\""));
            }
            if ("price_asc".equals(c.str("sort")) || "price_desc".equals(c.str("sort"))) {
                found.sort(Comparator.comparingDouble(g -> price(g)));
                if ("price_desc".equals(c.str("sort"))) java.util.Collections.reverse(found);
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, c.num("page", 1), c.num("size", 10))) list.add(listItem(s, g));
            Map<String, Object> answer = new HashMap<>();
            answer.put("page", obj("total", found.size()));
            answer.put("list", list);
            answer.put("brandListVoList", s.db.get("shopBrands"));
            return answer;
        });
        s.on(API + "goods/detail/info", c -> detail(s, goods(s, c.require("commonId"))));
        s.on(API + "goods/spec", c -> detail(s, goods(s, c.require("commonId"))).get("goodsDetailResp01"));
        s.on(API + "cart/count", c -> obj("count", cartCount(s, c.require("memberId"))));
        s.on(API + "cart/add", c -> {
            String memberId = c.require("memberId");
            String goodsId = c.require("goodsId");
            int buyNum = c.num("cartBuyNum", 1);
            JsonObject spec = spec(s, goodsId);
            if (spec.get("goodsStorage").getAsInt() < buyNum) throw new StubServer.Fail("101", "库存不足");
            JsonObject line = null;
            for (JsonElement e : s.list("carts")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("memberId").getAsString().equals(memberId) && o.get("goodsId").getAsString().equals(goodsId)) line = o;
            }
            if (line == null) {
                line = AccountHandlers.obj("memberId", memberId, "goodsId", goodsId);
                line.addProperty("id", s.nextId("carts"));
                line.addProperty("buyNum", 0);
                s.list("carts").add(line);
            }
            line.addProperty("buyNum", line.get("buyNum").getAsInt() + buyNum);
            return obj("count", cartCount(s, memberId));
        });
        s.on(API + "favorites/goods/exist", c -> favorite(s, c.require("memberId"), c.require("commonId")) == null ? 0 : 1);
        s.on(API + "favorites/goods/add", c -> {
            if (favorite(s, c.require("memberId"), c.require("commonId")) == null) {
                JsonObject f = AccountHandlers.obj("memberId", c.str("memberId"), "commonId", c.str("commonId"));
                f.addProperty("id", s.nextId("favorites"));
                s.list("favorites").add(f);
            }
            return null;
        });
        s.on(API + "favorites/goods/delete", c -> {
            JsonObject f = favorite(s, c.require("memberId"), c.require("commonId"));
            if (f == null) throw new StubServer.Fail("101", "not a favourite");
            s.list("favorites").remove(f);
            return obj("favoritesId", f.get("id").getAsString());
        });
        s.on(API + "goods/freight", c -> {
            JsonObject g = owner(s, c.require("goodsId"));
            Map<String, Object> f = new HashMap<>();
            boolean sends = !g.has("noSendCity") || !g.get("noSendCity").getAsString().equals(c.str("areaId2"));
            f.put("allowSend", sends ? 1 : 0);
            f.put("freightAmount", g.has("freight") ? g.get("freight").getAsDouble() * c.num("buyNum", 1) : 0);
            return f;
        });
        // Whether a store ships now (sendState 1: it does not, with its notice).
        s.on(API + "msdshop/user/supplier/send", c -> {
            JsonObject supplier = s.find("shopSuppliers", "userId", c.require("userId"));
            Map<String, Object> send = new HashMap<>();
            send.put("sendState", supplier != null && supplier.has("notice") ? 1 : 0);
            send.put("notice", supplier != null && supplier.has("notice") ? supplier.get("notice").getAsString() : "");
            return send;
        });
        // Browse credit: a goods with browseSeconds pays for a visit of that many seconds.
        s.on(API + "goods/extend/countdown", c -> {
            JsonObject g = goods(s, c.require("commonId"));
            Map<String, Object> d = new HashMap<>();
            d.put("countdown", g.has("browseSeconds"));
            d.put("commonId", c.str("commonId"));
            d.put("duration", g.has("browseSeconds") ? g.get("browseSeconds").getAsInt() : 0);
            return d;
        });
        s.on(API + "goods/extend/visit", c -> {
            s.list("shopVisits").add(AccountHandlers.obj("memberId", String.valueOf(c.str("memberId")), "commonId", String.valueOf(c.str("commonId"))));
            return null;
        });
        s.on(API + "goods/agent", c -> new HashMap<>());
        s.on(API + "goods/evaluate/count", c -> {
            Map<String, Integer> count = new HashMap<>(Map.of("hasimage", 0, "good", 0, "notbad", 0, "bad", 0));
            for (JsonObject r : reviews(s, c.require("commonId"), "")) {
                for (String k : count.keySet()) if (matches(r, k)) count.merge(k, 1, Integer::sum);
            }
            return count;
        });
        s.on(API + "goods/evaluate/list", c -> {
            List<JsonObject> found = reviews(s, c.require("commonId"), c.str("filterString"));
            JsonArray list = new JsonArray();
            for (JsonObject r : page(found, c.num("pageNum", 1), c.num("pageSize", 10))) list.add(r);
            Map<String, Object> answer = new HashMap<>();
            answer.put("page", obj("total", found.size()));
            answer.put("evaluateList", list);
            return answer;
        });
        s.on(API + "user/info", c -> {
            JsonObject supplier = s.find("shopSuppliers", "userId", c.require("userId"));
            if (supplier == null) throw new StubServer.Fail("101", "no such store");
            JsonObject info = supplier.deepCopy();
            info.addProperty("goodsTotal", search(s, null, null, null, c.str("userId")).size());
            return info;
        });
        s.on(API + "msdshop/hyk/exhibition/list", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("shopExhibitions")) {
                String name = e.getAsJsonObject().getAsJsonObject("hykExhibition").get("exhibitionParkName").getAsString();
                if (c.str("exhibitionParkName") == null || name.contains(c.str("exhibitionParkName"))) found.add(e.getAsJsonObject());
            }
            JsonArray list = new JsonArray();
            for (JsonObject e : page(found, c.num("pageNum", 1), c.num("pageSize", 10))) {
                JsonObject ex = e.deepCopy(); // start and end (ms) as the seconds left until each
                long now = System.currentTimeMillis();
                ex.addProperty("startTime", Math.max(0, e.get("startTime").getAsLong() - now) / 1000);
                ex.addProperty("endTime", Math.max(0, e.get("endTime").getAsLong() - now) / 1000);
                list.add(ex);
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("page", obj("total", found.size()));
            answer.put("list", list);
            return answer;
        });
        s.on(API + "msdshop/hyk/exhibition/details", c -> {
            JsonObject ex = exhibition(s, c.require("exhibitionParkId"));
            JsonObject detail = ex.getAsJsonObject("hykExhibition").deepCopy();
            detail.add("goodsCount", ex.get("goodsCount"));
            return detail;
        });
        s.on(API + "coupon/activity/apply", c -> {
            JsonArray list = new JsonArray();
            JsonElement store = goods(s, c.require("commonId")).get("userId");
            for (JsonElement e : s.list("shopCoupons")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (a.has("userId") && !a.get("userId").equals(store)) continue; // another store's coupon
                a.addProperty("isReceived", taken(s, c.str("memberId"), a.get("activityId").getAsString()) ? 1 : 0);
                list.add(a);
            }
            return obj("couponActivityList", list);
        });
        s.on(API + "member/coupon/add", c -> {
            String memberId = c.require("memberId");
            JsonObject a = s.find("shopCoupons", "activityId", c.require("activityId"));
            if (a == null) throw new StubServer.Fail("101", "no such coupon");
            if (taken(s, memberId, c.str("activityId"))) throw new StubServer.Fail("101", "已领取");
            JsonObject card = AccountHandlers.obj("memberId", memberId, "activityId", c.str("activityId"));
            card.addProperty("id", s.nextId("coupons"));
            s.list("coupons").add(card);
            return obj("flag", true);
        });
        // The share code: the shared text made opaque by the server (here hex), read back by unencodeStr.
        s.on(API + "msdshop/encodeStrEnd", c -> {
            StringBuilder hex = new StringBuilder();
            for (byte b : String.valueOf(c.str("str")).getBytes(java.nio.charset.StandardCharsets.UTF_8)) hex.append(String.format("%02x", b));
            return obj("encodeStr", hex.toString());
        });
        // Group buying, product side: a goods' group activity (seed groupActivities), its open groups
        // (groupBuys, whose members are their paid orders, see TasksHandlers) and a member's part in them.
        s.on(API + "goods/group/member", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups(s, c.require("commonId"), null)) {
                if (!"1".equals(groupsType(s, g))) continue;
                list.add(groupItem(s, g, c.str("memberId")));
            }
            return obj("groupGoodsResp01List", "2".equals(c.str("showMember")) ? page(asList(list), c.num("page", 1), c.num("size", 20)) : list);
        });
        s.on(API + "goods/group/my/groups", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups(s, c.require("commonId"), c.require("memberId"))) list.add(groupItem(s, g, c.str("memberId")));
            JsonObject mine = obj("groupsCount", list.size());
            if (list.size() > 0) mine.add("groupGoodsResp02", obj("groupGoodsResp01", list.get(0)));
            mine.add("groupGoodsResp01List", StubServer.GSON.toJsonTree(page(asList(list), c.num("page", 1), c.num("size", 20))));
            return mine;
        });
        s.on(API + "goods/group/save/mumber", c -> obj("goodsNum", bought(s, c.require("commonId"), c.require("memberId"), false)));
        s.on(API + "goods/group/save/money", c -> obj("groupDiscountPrice", bought(s, c.require("commonId"), c.require("memberId"), true)));
        s.on(API + "goods/group/id", c -> {
            List<JsonObject> open = groups(s, c.require("commonId"), null);
            return obj("userGroupId", open.isEmpty() ? "" : open.get(open.size() - 1).get("groupsId").getAsString());
        });
        s.on(API + "goods/group/join", c -> {
            JsonObject g = s.find("groupBuys", "groupsId", c.require("groupId"));
            if (g == null) throw new StubServer.Fail("101", "拼团不存在");
            return groupInfo(s, g, c.str("memberId"));
        });
        // The group paid for (groupsId, from the pay result), else the member's own group of the goods that is
        // still open (product page), for sharing it.
        s.on(API + "goods/group/share", c -> {
            JsonObject paid = c.str("groupsId") == null ? null : s.find("groupBuys", "groupsId", c.str("groupsId"));
            if (paid != null) return groupInfo(s, paid, c.str("memberId"));
            for (JsonObject g : groups(s, c.require("commonId"), c.require("memberId"))) {
                if (g.get("creatorMemberId").getAsString().equals(c.str("memberId")) && "1".equals(groupsType(s, g))) return groupInfo(s, g, c.str("memberId"));
            }
            return new JsonObject();
        });
        // The pickup stores of a group activity (seed shopPickupStores), of the city if one is given; from a
        // location, nearest first with the distance in km.
        s.on(API + "goods/group/address", c -> {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement e : s.list("shopPickupStores")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                if (!st.get("groupActivityId").getAsString().equals(c.require("groupActivityId"))) continue;
                if (c.str("cityId") != null && !c.str("cityId").equals(st.get("cityId").getAsString())) continue;
                if (c.str("lat") != null) st.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km(c.str("lat"), c.str("lon"), st)));
                stores.add(st);
            }
            if (c.str("lat") != null) stores.sort(Comparator.comparingDouble(st -> st.get("distance").getAsDouble()));
            return obj("groupAddressResp01List", stores);
        });
        // A member's rebates: each paid order whose goods pay one (rebatePrice a piece).
        s.on(API + "member/orders/rebate", c -> {
            List<JsonObject> rebates = new ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("memberId").getAsString().equals(c.require("memberId")) || o.get("ordersState").getAsInt() < 20) continue;
                java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
                for (JsonElement sup : o.getAsJsonArray("suppliers")) {
                    for (JsonElement x : sup.getAsJsonObject().getAsJsonArray("goods")) sum = sum.add(rebate(s, x.getAsJsonObject()));
                }
                if (sum.signum() > 0) rebates.add(AccountHandlers.obj("ordersId", o.get("ordersId").getAsString(), "ordersSn", o.get("ordersSn").getAsString(),
                        "createTime", o.get("ordersCreateTime").getAsString(), "memberRebate", sum.setScale(2).toPlainString()));
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("page", obj("total", rebates.size()));
            answer.put("list", page(rebates, c.num("pageNum", 1), c.num("pageSize", 10)));
            return answer;
        });

        // A feature (a page of shopPages with its own link) that a "feature" link opens: its URL, title and isInner.
        s.on(API + "feature/feature", c -> s.find("shopPages", "featureId", c.require("featureId")));

        // A chat group's shop (shopSettings, one a group): saved by the group's owner, read back to edit and to browse.
        s.on(API + "shop/settings/add", c -> {
            if (!c.require("memberId").equals(ImGroupHandlers.group(c.require("groupId")).get("nOwner").getAsString())) throw new StubServer.Fail("102", "only the group owner may do this");
            JsonObject old = s.find("shopSettings", "groupId", c.str("groupId"));
            String id = old != null ? old.get("settingsId").getAsString() : String.valueOf(s.list("shopSettings").size() + 1);
            s.list("shopSettings").remove(old);
            JsonObject set = AccountHandlers.obj("settingsId", id, "groupId", c.str("groupId"), "memberId", c.str("memberId"),
                    "shopName", c.require("shopName"), "showIcon", c.str("showIcon"), "iconImage", c.str("iconImage"));
            JsonArray goods = c.body.getAsJsonArray("shopSettingsCommonList");
            if (goods == null || goods.size() == 0) throw new StubServer.Fail("101", "shopSettingsCommonList is required");
            for (JsonElement g : goods) g.getAsJsonObject().addProperty("settingsId", id);
            set.add("shopSettingsCommonList", goods);
            s.list("shopSettings").add(set);
            return obj("settingsId", id);
        });
        s.on(API + "shop/settings/toedit", c -> s.find("shopSettings", "groupId", c.require("groupId")));
        s.on(API + "shop/settings/list", c -> {
            JsonObject set = s.find("shopSettings", "groupId", c.require("groupId"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : set == null ? new JsonArray() : set.getAsJsonArray("shopSettingsCommonList")) {
                String id = e.getAsJsonObject().get("commonId").getAsString();
                boolean market = "2".equals(e.getAsJsonObject().get("shopMarket").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("flag", !market);
                if (market) {
                    JsonObject m = s.find("marketGoods", "comId", id);
                    item.add("marketSearchGoodsVo", AccountHandlers.obj("comId", id, "comName", m.get("comName").getAsString(), "goodsImage", m.get("goodsImageUrl").getAsString()));
                    item.getAsJsonObject("marketSearchGoodsVo").add("comPrice", m.get("price"));
                } else item.add("searchVo", listItem(s, goods(s, id)));
                String name = market ? item.getAsJsonObject("marketSearchGoodsVo").get("comName").getAsString() : item.getAsJsonObject("searchVo").get("goodsName").getAsString();
                if (c.str("keyword") == null || (name.contains(c.str("keyword")) && String.valueOf(market ? 2 : 1).equals(c.str("shopMarket")))) found.add(item);
            }
            return obj("shopSettingsResp03List", page(found, c.num("pageNum", 1), 10));
        });
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, StubServer.GSON.toJsonTree(value));
        return o;
    }

    /** A page of the home (its featureId): its blocks, a goods block's goodsIds given as goods. */
    private static JsonObject page(StubServer s, String featureId) {
        JsonObject page = s.find("shopPages", "featureId", featureId);
        if (page == null) throw new StubServer.Fail("101", "no such page");
        page = page.deepCopy();
        for (JsonElement b : page.getAsJsonArray("blockList")) {
            JsonArray ids = (JsonArray) b.getAsJsonObject().remove("goodsIds");
            if (ids == null) continue;
            JsonArray goods = new JsonArray();
            for (JsonElement id : ids) goods.add(goods(s, id.getAsString()));
            b.getAsJsonObject().add("finalGoodsList", finalGoods(s, goods));
        }
        return page;
    }

    /** The distance in km from a point to a store's lat and lon (an equirectangular approximation, close enough within a city). */
    private static double km(String lat, String lon, JsonObject store) {
        double la = Double.parseDouble(lat), sla = store.get("lat").getAsDouble();
        double x = Math.toRadians(store.get("lon").getAsDouble() - Double.parseDouble(lon)) * Math.cos(Math.toRadians((la + sla) / 2));
        return 6371 * Math.hypot(x, Math.toRadians(sla - la));
    }

    /** How many of the recommended goods a member (or a guest) has been shown since the home page loaded. */
    private static JsonObject recommended(StubServer s, String memberId) {
        String who = memberId == null || memberId.equals("-1") ? "" : memberId;
        JsonObject seen = s.find("shopRecommended", "memberId", who);
        if (seen == null) {
            seen = AccountHandlers.obj("memberId", who);
            seen.addProperty("count", 0);
            s.list("shopRecommended").add(seen);
        }
        return seen;
    }

    private static JsonObject exhibition(StubServer s, String exhibitionParkId) {
        for (JsonElement e : s.list("shopExhibitions")) {
            JsonObject ex = e.getAsJsonObject();
            if (ex.getAsJsonObject("hykExhibition").get("exhibitionParkId").getAsString().equals(exhibitionParkId)) return ex;
        }
        throw new StubServer.Fail("101", "no such exhibition");
    }

    /** The group activity that sells one of the goods' specs, or null. */
    private static JsonObject activity(StubServer s, JsonObject goods) {
        for (JsonElement e : s.list("groupActivities")) {
            for (JsonElement sp : goods.getAsJsonArray("goodsList")) {
                if (sp.getAsJsonObject().get("goodsId").equals(e.getAsJsonObject().get("goodsId"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The groups of the goods' activity (those a member has a paid order in, if memberId is given) that have a paid member. */
    private static List<JsonObject> groups(StubServer s, String commonId, String memberId) {
        JsonObject a = activity(s, goods(s, commonId));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("groupBuys")) {
            JsonObject g = e.getAsJsonObject();
            if (a == null || !g.get("groupActivityId").equals(a.get("groupActivityId")) || members(s, g).isEmpty()) continue;
            if (memberId == null || member(s, g, memberId) != null) found.add(g);
        }
        return found;
    }

    /** The paid orders of a group, the first one's buyer being its leader. */
    static List<JsonObject> members(StubServer s, JsonObject group) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (group.get("groupsId").equals(o.get("groupsId")) && o.get("ordersState").getAsInt() >= 20) paid.add(o);
        }
        return paid;
    }

    private static JsonObject member(StubServer s, JsonObject group, String memberId) {
        for (JsonObject o : members(s, group)) if (o.get("memberId").getAsString().equals(memberId)) return o;
        return null;
    }

    /** Seconds left until the group's time (the activity's hours from its start) runs out. */
    static long secondsLeft(StubServer s, JsonObject group) {
        JsonObject a = s.find("groupActivities", "groupActivityId", group.get("groupActivityId").getAsString());
        try {
            long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(group.get("createTime").getAsString()).getTime();
            return Math.max(0, start + a.get("hours").getAsLong() * 3600_000L - System.currentTimeMillis()) / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 1: open, 3: full, 4: its time ran out first. */
    static String groupsType(StubServer s, JsonObject group) {
        JsonObject a = s.find("groupActivities", "groupActivityId", group.get("groupActivityId").getAsString());
        return members(s, group).size() >= a.get("groupNumber").getAsInt() ? "3" : secondsLeft(s, group) > 0 ? "1" : "4";
    }

    /** A group as the lists read it (GroupGoodsResp01ListBean): its leader, the places left, the caller's part. */
    private static JsonObject groupItem(StubServer s, JsonObject group, String memberId) {
        JsonObject a = s.find("groupActivities", "groupActivityId", group.get("groupActivityId").getAsString());
        JsonObject leader = AccountHandlers.user(s, group.get("creatorMemberId").getAsString());
        int led = 0, full = 0;
        for (JsonElement e : s.list("groupBuys")) {
            if (!e.getAsJsonObject().get("creatorMemberId").equals(group.get("creatorMemberId")) || members(s, e.getAsJsonObject()).isEmpty()) continue;
            led++;
            if ("3".equals(groupsType(s, e.getAsJsonObject()))) full++;
        }
        JsonObject item = AccountHandlers.obj("groupsId", group.get("groupsId").getAsString(), "groupActivityId", a.get("groupActivityId").getAsString(),
                "creatorMemberName", leader.get("nickname").getAsString(), "creatorMemberHead", leader.get("avatar").getAsString(),
                "goodsId", a.get("goodsId").getAsString(), "successRate", String.valueOf(100 * full / led));
        item.add("creatorMemberId", leader.get("id"));
        item.addProperty("status", Integer.parseInt(groupsType(s, group)));
        item.addProperty("memberIdflag", memberId != null && member(s, group, memberId) != null ? 1 : 0);
        item.addProperty("remainingNumber", a.get("groupNumber").getAsInt() - members(s, group).size());
        item.addProperty("groupEndTime", secondsLeft(s, group));
        item.addProperty("pieceNumber", full);
        return item;
    }

    /** One group with its activity, pickup shop and members (GroupGoodsJoinBean), seen by a member. */
    private static JsonObject groupInfo(StubServer s, JsonObject group, String memberId) {
        JsonObject a = s.find("groupActivities", "groupActivityId", group.get("groupActivityId").getAsString());
        JsonObject g = owner(s, a.get("goodsId").getAsString());
        JsonObject detail = detail(s, g).getAsJsonObject("goodsDetailResp01").getAsJsonObject("goodsDetailVo");
        JsonObject es = detail.getAsJsonObject("groupActivityResp01").deepCopy();
        es.add("commonId", g.get("commonId"));
        es.add("goodsName", g.get("goodsName"));
        JsonObject shop = a.getAsJsonObject("shop").deepCopy();
        shop.add("supplierNickName", s.find("shopSuppliers", "userId", g.get("userId").getAsString()).get("nickName"));
        JsonArray orders = new JsonArray();
        for (JsonObject o : members(s, group)) {
            JsonObject buyer = AccountHandlers.user(s, o.get("memberId").getAsString());
            JsonObject m = AccountHandlers.obj("ordersId", o.get("ordersId").getAsString(), "memberName", buyer.get("nickname").getAsString(),
                    "memberHead", buyer.get("avatar").getAsString(), "createTime", o.get("ordersCreateTime").getAsString());
            m.add("memberId", buyer.get("id"));
            m.addProperty("groupCreator", buyer.get("id").getAsString().equals(group.get("creatorMemberId").getAsString()) ? 1 : 0);
            m.add("goodsNum", o.getAsJsonArray("suppliers").get(0).getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsNum"));
            orders.add(m);
        }
        JsonObject info = AccountHandlers.obj("groupId", group.get("groupsId").getAsString(), "groupsType", groupsType(s, group),
                "goodsName", g.get("goodsName").getAsString(), "goodsSpec", es.get("goodsSpec").getAsString(), "goodsImageUrl", g.get("goodsImageUrl").getAsString());
        info.addProperty("creator", group.get("creatorMemberId").getAsString().equals(memberId));
        info.add("groupGoodsResp01", groupItem(s, group, memberId));
        info.add("groupActivityEsVo", es);
        info.add("groupAddressResp01", shop);
        info.add("groupOrdersList", orders);
        return info;
    }

    /** What a member bought of the goods in its groups: pieces, or what the group price saved. */
    private static Object bought(StubServer s, String commonId, String memberId, boolean saved) {
        int pieces = 0;
        java.math.BigDecimal money = java.math.BigDecimal.ZERO;
        JsonObject g = goods(s, commonId);
        for (JsonObject group : groups(s, commonId, memberId)) {
            JsonObject line = member(s, group, memberId).getAsJsonArray("suppliers").get(0).getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject();
            JsonObject a = activity(s, g);
            pieces += line.get("goodsNum").getAsInt();
            money = money.add(spec(s, a.get("goodsId").getAsString()).get("goodsPrice").getAsBigDecimal().subtract(a.get("groupPrice").getAsBigDecimal())
                    .multiply(java.math.BigDecimal.valueOf(line.get("goodsNum").getAsInt())));
        }
        return saved ? money : pieces;
    }

    private static List<JsonElement> asList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static JsonObject keywords(JsonArray words) {
        return obj("keywordList", words);
    }

    private static JsonObject goods(StubServer s, String commonId) {
        JsonObject g = s.find("shopGoods", "commonId", commonId);
        if (g == null) throw new StubServer.Fail("101", "商品不存在");
        return g;
    }

    /** What a line of an order pays back: its goods' rebatePrice a piece. */
    static java.math.BigDecimal rebate(StubServer s, JsonObject line) {
        return owner(s, line.get("goodsId").getAsString()).get("rebatePrice").getAsBigDecimal().multiply(line.get("goodsNum").getAsBigDecimal());
    }

    /** The goods a spec (goodsId) belongs to. */
    private static JsonObject owner(StubServer s, String goodsId) {
        for (JsonElement e : s.list("shopGoods")) {
            for (JsonElement sp : e.getAsJsonObject().getAsJsonArray("goodsList")) {
                if (sp.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("101", "no such goods " + goodsId);
    }

    private static JsonObject spec(StubServer s, String goodsId) {
        for (JsonElement sp : owner(s, goodsId).getAsJsonArray("goodsList")) {
            if (sp.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) return sp.getAsJsonObject();
        }
        return null;
    }

    private static double price(JsonObject g) {
        double min = Double.MAX_VALUE;
        for (JsonElement sp : g.getAsJsonArray("goodsList")) min = Math.min(min, sp.getAsJsonObject().get("goodsPrice").getAsDouble());
        return min;
    }

    /** Goods whose name has the keyword, of one of the categories, of one of the brands, or of the store. */
    private static List<JsonObject> search(StubServer s, String keyword, String categoryIds, String brandIds, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("shopGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (keyword != null && !keyword.isEmpty() && !g.get("goodsName").getAsString().contains(keyword)) continue;
            if (!in(categoryIds, g.get("categoryId")) || !in(brandIds, g.get("brandId")) || !in(userId, g.get("userId"))) continue;
            found.add(g);
        }
        return found;
    }

    private static boolean in(String ids, JsonElement value) {
        return ids == null || ids.isEmpty() || Arrays.asList(ids.split(",")).contains(value.getAsString());
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A goods as the lists read it (GoodsSearchBean.GoodsListBean). */
    private static JsonObject listItem(StubServer s, JsonObject g) {
        JsonObject item = new JsonObject();
        for (String k : new String[]{"commonId", "userId", "goodsModal", "goodsName", "goodsImageUrl", "goodsSales"}) item.add(k, g.get(k));
        item.addProperty("goodsPrice", price(g));
        item.addProperty("lineThroughPrice", price(g));
        item.addProperty("userName", s.find("shopSuppliers", "userId", g.get("userId").getAsString()).get("nickName").getAsString());
        item.add("groupActivityEsVo", groupActivity(s, g));
        return item;
    }

    private static JsonArray finalGoods(StubServer s, JsonArray goods) {
        JsonArray list = new JsonArray();
        for (JsonElement g : goods) {
            JsonObject item = listItem(s, g.getAsJsonObject());
            item.addProperty("showTitle", 1);
            item.addProperty("showPrice", 1);
            list.add(item);
        }
        return list;
    }

    private static JsonObject goodsBlock(StubServer s, Iterable<? extends JsonElement> goods) {
        JsonArray all = new JsonArray();
        for (JsonElement g : goods) all.add(g);
        return obj("finalGoodsList", finalGoods(s, all));
    }

    /** The product page's GoodsDetailInfoBean: the goods, its specs, its store and its first reviews. */
    private static JsonObject detail(StubServer s, JsonObject g) {
        JsonObject common = new JsonObject();
        for (String k : new String[]{"commonId", "goodsName", "goodsModal", "goodsImageUrl", "goodsSales", "rebatePrice"}) common.add(k, g.get(k));
        common.addProperty("goodsState", 1);
        JsonObject vo = new JsonObject();
        vo.add("goodsCommon", common);
        JsonArray skus = new JsonArray();
        for (JsonElement sp : g.getAsJsonArray("goodsList")) {
            JsonObject sku = sp.getAsJsonObject().deepCopy();
            sku.addProperty("specIds", String.valueOf(skus.size())); // its value's index in the one spec group
            sku.add("lineThroughPrice", sku.get("goodsPrice"));
            sku.add("rebatePrice", g.get("rebatePrice"));
            sku.add("goodsImageUrl", g.get("goodsImageUrl"));
            skus.add(sku);
        }
        vo.add("goodsList", skus);
        vo.addProperty("priceMin", price(g));
        double max = 0;
        int storage = 0;
        JsonArray values = new JsonArray();
        for (JsonElement sp : g.getAsJsonArray("goodsList")) {
            max = Math.max(max, sp.getAsJsonObject().get("goodsPrice").getAsDouble());
            storage += sp.getAsJsonObject().get("goodsStorage").getAsInt();
            values.add(sp.getAsJsonObject().get("goodsSpec"));
        }
        vo.addProperty("priceMax", max);
        vo.addProperty("lineThroughPriceMin", price(g));
        vo.addProperty("lineThroughPriceMax", max);
        vo.addProperty("goodsStorageAll", storage);
        JsonObject specGroup = new JsonObject();
        specGroup.add("specName", g.get("specName"));
        specGroup.add("specValue", values);
        JsonArray specs = new JsonArray();
        specs.add(specGroup);
        vo.add("goodsSpec", specs);
        JsonArray images = new JsonArray();
        images.add(obj("goodsImageUrl", g.get("goodsImageUrl").getAsString()));
        vo.add("goodsImageList", images);
        vo.add("groupActivityResp01", groupActivity(s, g));
        JsonObject supplier = s.find("shopSuppliers", "userId", g.get("userId").getAsString());
        JsonObject resp = new JsonObject();
        resp.add("goodsDetailVo", vo);
        resp.add("userForGoodsVo", supplier);
        List<JsonObject> reviews = reviews(s, g.get("commonId").getAsString(), "");
        resp.addProperty("evaluateAll", reviews.size());
        resp.add("evaluateList", StubServer.GSON.toJsonTree(page(reviews, 1, 2)));
        return obj("goodsDetailResp01", resp);
    }

    /** The goods' group activity with its spec and prices (groupActivityResp01, a list's groupActivityEsVo), or null. */
    private static JsonObject groupActivity(StubServer s, JsonObject g) {
        JsonObject a = activity(s, g);
        if (a == null) return null;
        JsonObject spec = spec(s, a.get("goodsId").getAsString());
        JsonObject group = a.deepCopy();
        group.remove("shop");
        group.add("goodsSpec", StubServer.GSON.toJsonTree(g.get("specName").getAsString() + "：" + spec.get("goodsSpec").getAsString()));
        group.add("goodsPrice", spec.get("goodsPrice"));
        group.addProperty("groupLessPrice", spec.get("goodsPrice").getAsBigDecimal().subtract(a.get("groupPrice").getAsBigDecimal()).toPlainString());
        if (!group.has("groupLimitNum")) group.add("groupLimitNum", a.get("limitNum"));
        return group;
    }

    private static int cartCount(StubServer s, String memberId) {
        int count = 0;
        for (JsonElement e : s.list("carts")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) count += e.getAsJsonObject().get("buyNum").getAsInt();
        }
        return count;
    }

    private static JsonObject favorite(StubServer s, String memberId, String commonId) {
        for (JsonElement e : s.list("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("memberId").getAsString().equals(memberId) && f.get("commonId").getAsString().equals(commonId)) return f;
        }
        return null;
    }

    private static boolean taken(StubServer s, String memberId, String activityId) {
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(memberId) && c.get("activityId").getAsString().equals(activityId)) return true;
        }
        return false;
    }

    /** A product's reviews under a filter: "" all, "hasimage", "good" (4-5 stars), "notbad" (3), "bad" (1-2). */
    private static List<JsonObject> reviews(StubServer s, String commonId, String filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("shopReviews")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("commonId").getAsString().equals(commonId) && (filter == null || filter.isEmpty() || matches(r, filter))) found.add(r);
        }
        return found;
    }

    private static boolean matches(JsonObject r, String filter) {
        int score = r.get("evaluateScores").getAsInt();
        switch (filter) {
            case "hasimage":
                return r.has("evaluateImagesUrlList") && r.getAsJsonArray("evaluateImagesUrlList").size() > 0;
            case "good":
                return score >= 4;
            case "notbad":
                return score == 3;
            default:
                return score <= 2;
        }
    }
}
