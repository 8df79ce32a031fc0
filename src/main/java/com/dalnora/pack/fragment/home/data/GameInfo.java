/*
 * Models a response that pairs a status code, an ecp value and a message with a DataBean payload.
 * DataBean groups a user record (UserInfoBean), a single hot entry (HotSkitBean), two lists of
 * VideoPlayData, a list of unspecified element type, a guide flag and two holder types that
 * declare no fields. Every accessor reads or assigns one field directly, with no validation or
 * copying, so lists and nested objects are shared with whoever set them. Fields never set keep
 * Java defaults: null for objects and lists, 0 for numbers and false for booleans.
 */
package com.dalnora.pack.fragment.home.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class GameInfo implements Serializable {

    /**
     * Plain int, so a value that is never set reads as 0 and cannot be told apart from an explicit
     * 0; the same holds for ecp.
     */
    private int code;
    private DataBean data;
    private int ecp;
    /**
     * Null until setMessage is called, so callers reading it must handle null.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Java serialization of a DataBean also serializes every non-null field, so each nested
     * object, list and list element must be Serializable. The nested bean types here and
     * VideoPlayData are, but the type does not constrain the elements of collect_skits.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed as ContinueSkitBean, which declares no fields, so any continue_skit held here
         * carries no data. ContinueData.DataBeans uses VideoPlayData for its own continue_skit
         * instead.
         */
        private ContinueSkitBean continue_skit;
        private GameInfoBean game_info;
        /**
         * Independent of UserInfoBean.guide: setting one does not touch the other, so a reader
         * must pick which flag to consult.
         */
        private boolean guide;
        /**
         * A single HotSkitBean, held separately from the hot_skits list of VideoPlayData below;
         * nothing here keeps the two in step.
         */
        private HotSkitBean hot_skit;
        private UserInfoBean user_info;
        /**
         * Holds VideoPlayData elements, the same type as hot_skits, so the two lists can share
         * entries.
         */
        private List<VideoPlayData> choice_skits;
        /**
         * Wildcard element type: the list accepts any objects, and readers get Object elements
         * that they must check and cast themselves.
         */
        private List<?> collect_skits;
        private List<VideoPlayData> hot_skits;

        public ContinueSkitBean getContinue_skit() {
            return continue_skit;
        }

        public void setContinue_skit(ContinueSkitBean continue_skit) {
            this.continue_skit = continue_skit;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public boolean isGuide() {
            return guide;
        }

        public void setGuide(boolean guide) {
            this.guide = guide;
        }

        public HotSkitBean getHot_skit() {
            return hot_skit;
        }

        public void setHot_skit(HotSkitBean hot_skit) {
            this.hot_skit = hot_skit;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public List<VideoPlayData> getChoice_skits() {
            return choice_skits;
        }

        /**
         * Stores the passed reference without copying. Passing null clears the list, and
         * getChoice_skits then returns null rather than an empty list.
         */
        public void setChoice_skits(List<VideoPlayData> choice_skits) {
            this.choice_skits = choice_skits;
        }

        /**
         * Returns the stored list itself, so changes a caller makes through it are visible to
         * every other holder of this DataBean.
         */
        public List<?> getCollect_skits() {
            return collect_skits;
        }

        public void setCollect_skits(List<?> collect_skits) {
            this.collect_skits = collect_skits;
        }

        public List<VideoPlayData> getHot_skits() {
            return hot_skits;
        }

        public void setHot_skits(List<VideoPlayData> hot_skits) {
            this.hot_skits = hot_skits;
        }



        /**
         * Declares no fields, so every instance is interchangeable and serializes with no field
         * values.
         */
        public static class GameInfoBean implements Serializable {
        }

        /**
         * Flat record of account values. Identifiers and most times are Strings, balances and
         * counters are int, extract_rate is a double, and flags are boolean, except reco_switch,
         * which is an int.
         */
        public static class UserInfoBean implements Serializable {

            /**
             * The leading underscore carries into the accessor names, get_id and set_id, rather
             * than getId.
             */
            private String _id;
            /**
             * Times are held as Strings with no parsing or format check, except last_update_time,
             * which is an int.
             */
            private String activation_time;
            private String box_pkg_name;
            /**
             * Balances and counts are int, so each is limited to the range -2,147,483,648 to
             * 2,147,483,647 and wraps on overflow in any arithmetic a caller does with it.
             */
            private int cash_balance;
            private String channel_name;
            private int cpm_extract_cash;
            private String create_time;
            private int day_age;
            private int exp;
            /**
             * The only double field; arithmetic that mixes it with the int balances yields a
             * double. For example, 101 * 0.5 gives 50.5, which an (int) cast truncates to 50.
             */
            private double extract_rate;
            private String gender;
            private int gold_coin_balance;
            /**
             * Separate from DataBean.guide; both default to false when never set.
             */
            private boolean guide;
            /**
             * Boolean fields named with an is_ prefix get accessors such as isIs_cancel and
             * setIs_cancel, so the prefix appears twice in the getter.
             */
            private boolean is_cancel;
            private boolean is_tf;
            private boolean is_tourists;
            private String last_login_time;
            /**
             * An int, unlike the String time fields above it, so code comparing times must handle
             * both types.
             */
            private int last_update_time;
            private int level;
            private int level_cash_balance;
            private int level_schedule;
            private String nick_name;
            private int novice_extract;
            private String platform;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are stored as given.
             */
            private int reco_switch;
            private String register_method;
            private String reviewer;
            private boolean reward_forbid;
            private String status;
            /**
             * total_extract_cash and total_extract_count are set separately; nothing here updates
             * one when the other changes.
             */
            private int total_extract_cash;
            private int total_extract_count;
            private String user_name;
            private String version_name;
            private String wechat_country;
            private String wechat_headimgurl;
            private String wechat_language;
            private String wechat_nickname;
            private String wechat_open_id;
            /**
             * Separate from gender. Both are free Strings, and nothing keeps them consistent.
             */
            private String wechat_sex;
            private String wechat_unionid;
            private String yid;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getActivation_time() {
                return activation_time;
            }

            public void setActivation_time(String activation_time) {
                this.activation_time = activation_time;
            }

            public String getBox_pkg_name() {
                return box_pkg_name;
            }

            public void setBox_pkg_name(String box_pkg_name) {
                this.box_pkg_name = box_pkg_name;
            }

            public int getCash_balance() {
                return cash_balance;
            }

            public void setCash_balance(int cash_balance) {
                this.cash_balance = cash_balance;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public int getCpm_extract_cash() {
                return cpm_extract_cash;
            }

            public void setCpm_extract_cash(int cpm_extract_cash) {
                this.cpm_extract_cash = cpm_extract_cash;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getDay_age() {
                return day_age;
            }

            public void setDay_age(int day_age) {
                this.day_age = day_age;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public double getExtract_rate() {
                return extract_rate;
            }

            public void setExtract_rate(double extract_rate) {
                this.extract_rate = extract_rate;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getGold_coin_balance() {
                return gold_coin_balance;
            }

            public void setGold_coin_balance(int gold_coin_balance) {
                this.gold_coin_balance = gold_coin_balance;
            }

            public boolean isGuide() {
                return guide;
            }

            public void setGuide(boolean guide) {
                this.guide = guide;
            }

            public boolean isIs_cancel() {
                return is_cancel;
            }

            public void setIs_cancel(boolean is_cancel) {
                this.is_cancel = is_cancel;
            }

            public boolean isIs_tf() {
                return is_tf;
            }

            public void setIs_tf(boolean is_tf) {
                this.is_tf = is_tf;
            }

            public boolean isIs_tourists() {
                return is_tourists;
            }

            public void setIs_tourists(boolean is_tourists) {
                this.is_tourists = is_tourists;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public int getLast_update_time() {
                return last_update_time;
            }

            public void setLast_update_time(int last_update_time) {
                this.last_update_time = last_update_time;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getLevel_cash_balance() {
                return level_cash_balance;
            }

            public void setLevel_cash_balance(int level_cash_balance) {
                this.level_cash_balance = level_cash_balance;
            }

            public int getLevel_schedule() {
                return level_schedule;
            }

            public void setLevel_schedule(int level_schedule) {
                this.level_schedule = level_schedule;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public int getNovice_extract() {
                return novice_extract;
            }

            public void setNovice_extract(int novice_extract) {
                this.novice_extract = novice_extract;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public int getReco_switch() {
                return reco_switch;
            }

            public void setReco_switch(int reco_switch) {
                this.reco_switch = reco_switch;
            }

            public String getRegister_method() {
                return register_method;
            }

            public void setRegister_method(String register_method) {
                this.register_method = register_method;
            }

            public String getReviewer() {
                return reviewer;
            }

            public void setReviewer(String reviewer) {
                this.reviewer = reviewer;
            }

            public boolean isReward_forbid() {
                return reward_forbid;
            }

            public void setReward_forbid(boolean reward_forbid) {
                this.reward_forbid = reward_forbid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getTotal_extract_cash() {
                return total_extract_cash;
            }

            public void setTotal_extract_cash(int total_extract_cash) {
                this.total_extract_cash = total_extract_cash;
            }

            public int getTotal_extract_count() {
                return total_extract_count;
            }

            public void setTotal_extract_count(int total_extract_count) {
                this.total_extract_count = total_extract_count;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getVersion_name() {
                return version_name;
            }

            public void setVersion_name(String version_name) {
                this.version_name = version_name;
            }

            public String getWechat_country() {
                return wechat_country;
            }

            public void setWechat_country(String wechat_country) {
                this.wechat_country = wechat_country;
            }

            public String getWechat_headimgurl() {
                return wechat_headimgurl;
            }

            public void setWechat_headimgurl(String wechat_headimgurl) {
                this.wechat_headimgurl = wechat_headimgurl;
            }

            public String getWechat_language() {
                return wechat_language;
            }

            public void setWechat_language(String wechat_language) {
                this.wechat_language = wechat_language;
            }

            public String getWechat_nickname() {
                return wechat_nickname;
            }

            public void setWechat_nickname(String wechat_nickname) {
                this.wechat_nickname = wechat_nickname;
            }

            public String getWechat_open_id() {
                return wechat_open_id;
            }

            public void setWechat_open_id(String wechat_open_id) {
                this.wechat_open_id = wechat_open_id;
            }

            public String getWechat_sex() {
                return wechat_sex;
            }

            public void setWechat_sex(String wechat_sex) {
                this.wechat_sex = wechat_sex;
            }

            public String getWechat_unionid() {
                return wechat_unionid;
            }

            public void setWechat_unionid(String wechat_unionid) {
                this.wechat_unionid = wechat_unionid;
            }

            public String getYid() {
                return yid;
            }

            public void setYid(String yid) {
                this.yid = yid;
            }
        }

        /**
         * Declares no fields. DataBean.continue_skit uses this type, so none of the entry data in
         * VideoPlayData can be held there.
         */
        public static class ContinueSkitBean implements Serializable {
        }
        /**
         * Has the same fields as VideoPlayData except is_collect, but it is a separate type. A
         * HotSkitBean therefore cannot be placed in the hot_skits list without copying its fields
         * over.
         */
        public static class HotSkitBean implements Serializable {

            private String cover_image;
            private int play_count;
            private String title;
            /**
             * Plain int defaulting to 0; nothing ties it to the size of unlock_list.
             */
            private int total;
            private String tv_id;
            private String tv_type;
            /**
             * Holds boxed Integer elements, so the list may contain null entries, and unboxing
             * such an entry into an int throws NullPointerException.
             */
            private List<Integer> unlock_list;

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public int getPlay_count() {
                return play_count;
            }

            public void setPlay_count(int play_count) {
                this.play_count = play_count;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getTv_id() {
                return tv_id;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public String getTv_type() {
                return tv_type;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            /**
             * Stores the caller's list reference as is; passing null leaves getUnlock_list
             * returning null.
             */
            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }


    }
}
