/*
 * Metadata that accompanies a response: pagination, a sports list, subscription and plan, with a
 * getter only for pagination.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class Meta {
    @SerializedName("pagination")

    private PaginationMeta pagination;

    /**
     * Declared as List<Object>, so Gson builds each element from its JSON type, for example a map
     * for an object.
     */
    @SerializedName("sports")

    private List<Object> sports;

    @SerializedName("subscription")

    private Subscription subscription;

    @SerializedName("plan")

    private Plan plan;
    
    public final PaginationMeta getPagination() {
        return pagination;
    }

    /**
     * Prints sports, subscription and plan through their own toString methods; pagination is left
     * out of the text.
     */
    @Override

    public final String toString() {

        return

                "Meta{" +

                        "sports = '" + sports + '\'' +

                        ",subscription = '" + subscription + '\'' +

                        ",plan = '" + plan + '\'' +

                        "}";

    }
}
