// Stand-in for MultiType 3's Items (me.drakeet:multitype, not served): a plain list of rows.
package me.drakeet.multitype;

import java.util.ArrayList;

public class Items extends ArrayList<Object> {

    public Items() {
    }
}
