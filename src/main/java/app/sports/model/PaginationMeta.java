package app.sports.model;

import json.JsonKey;

public class PaginationMeta {

    @JsonKey("links")
    private Object links;

    @JsonKey("per_page")
    private Integer per_page;

    @JsonKey("count")
    private Integer count;

    @JsonKey("total_pages")
    private Integer total_pages;

    @JsonKey("current_page")
    private Integer current_page;

    @JsonKey("total")
    private Integer total;

    /**
     * Both getters return boxed values that may be null. Compare them with equals, since == is
     * only reliable for cached small values.
     */
    public Integer getTotalPages() {
        return total_pages;
    }

    public Integer getCurrentPage() {
        return current_page;
    }
}
