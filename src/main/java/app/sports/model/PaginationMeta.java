/*
 * Maps pagination metadata from a JSON response: page size, counts, totals and links. Only the
 * current page and the total pages are exposed.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class PaginationMeta {

    @SerializedName("links")
    private Object links;

    @SerializedName("per_page")
    private Integer per_page;

    @SerializedName("count")
    private Integer count;

    @SerializedName("total_pages")
    private Integer total_pages;

    @SerializedName("current_page")
    private Integer current_page;

    @SerializedName("total")
    private Integer total;

    /**
     * Returns a boxed Integer that is null when the key is missing, so check it before comparing
     * it with getCurrentPage.
     */
    public Integer getTotalPages() {
        return total_pages;
    }

    public Integer getCurrentPage() {
        return current_page;
    }
}
