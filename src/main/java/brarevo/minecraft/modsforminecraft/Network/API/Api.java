/*
 * Collects the server endpoints as string constants, each built once at class initialization by
 * appending a controller and action path to BASE_URL.
 */
package brarevo.minecraft.modsforminecraft.Network.API;

public class Api {
    /**
     * Ends with a slash so every constant can append its path directly; changing the host here
     * moves every endpoint at once.
     */
    public static final String BASE_URL = "https://server.example/mine-craft-sv/index.php/";
    public static final String GET_VERSION = BASE_URL + "General/get_data_version";
    /**
     * A different path from GET_HOME_NEWS_AMOUNT below, even though both sit under MainHome and
     * differ only in word order and separators.
     */
    public static final String GET_NEWEST_NEWS = BASE_URL + "MainHome/gethomenewestnew";
    public static final String GET_HOT_ITEM = BASE_URL + "MainHome/get_hot_item_v3";
    public static final String GET_HOT_ITEM_HOME = BASE_URL + "MainHome/get_hot_items_home";
    public static final String GET_HTML_CONTENT = BASE_URL + "MainHome/get_html_content";
    public static final String GET_HOME_NEWS_AMOUNT = BASE_URL + "MainHome/get_home_newest_new";
    public static final String SEARCH_ITEMS = BASE_URL + "MainHome/search_items_v3";
    public static final String SET_DOWNLOAD_ITEM = BASE_URL + "detail/download_item";
    public static final String GET_ITEM_BY_TYPE = BASE_URL + "general/get_item_by_type_v3";
    /**
     * AuthenticationService POSTs this with a single user_id field and reads an integer "premium"
     * field from the first object of the JSON array it gets back.
     */
    public static final String GET_PREMIUM_STATUS = BASE_URL + "login/get_premium_status";
    public static final String GET_USER_INFO = BASE_URL + "login/get_user_info";
    public static final String ADD_REWARD_COIN = BASE_URL + "general/get_coin";
    public static final String BUY_ITEM = BASE_URL + "detail/buy_item";
    public static final String BUY_COIN_PACKAGE = BASE_URL + "general/buy_coin_package";
    public static final String GET_ALL_NEWEST_NEWS = BASE_URL + "general/get_all_newest_news";
    public static final String CHECK_SPIN_STATUS = BASE_URL + "spin/check_spin_status";
    public static final String CHECK_NEXT_SPIN_TURN = BASE_URL + "spin/check_next_spin_turn";
    public static final String GET_REWARD_LIST = BASE_URL + "spin/get_reward_list";
    public static final String DO_SPIN = BASE_URL + "spin/do_spin";
    public static final String SEND_REWARD_INFO = BASE_URL + "spin/send_reward_info";
    public static final String GET_ALL_CATEGORY = BASE_URL + "general/get_all_categories";
    /**
     * AuthenticationService POSTs this with user_id, user_name, user_avatar and order_id form
     * fields, and treats a response code of 204 in the first array element as success.
     */
    public static final String LOGIN = BASE_URL + "login/do_login";
    public static final String GET_ALL_ITEM = BASE_URL + "general/get_all_item";
    public static final String GET_ALL_TYPE = BASE_URL + "general/get_all_item_type";
    /**
     * Paths are appended exactly as written, so their mixed letter case (MainHome, general,
     * detail) reaches the server unchanged.
     */
    public static final String GET_ALL_ITEMS_BY_CATEGORY = BASE_URL + "MainHome/get_all_items_by_category";
    public static final String GET_ALL_ITEM_COMMENT = BASE_URL + "detail/get_all_item_comment";
    public static final String CREATE_ITEM_COMMENT = BASE_URL + "detail/create_item_comment";
    public static final String GET_UNLOCKED_ITEM = BASE_URL + "detail/get_unlocked_items";
    public static final String SEARCH_RELATED_ITEMS = BASE_URL + "detail/get_related_items";
    public static final String REPORT_CORRUPTED_ITEM = BASE_URL + "detail/report_corrupted_item";
    public static final String CREATE_NEWS_COMMENT = BASE_URL + "news/create_news_comment";
    public static final String GET_NEWS_COMMENT = BASE_URL + "news/get_news_comment";
    /**
     * Resolves to the same URL as GET_ALL_TYPE, so callers using either constant hit the same
     * endpoint.
     */
    public static final String GET_ALL_ITEM_TYPE = BASE_URL + "general/get_all_item_type";
}
