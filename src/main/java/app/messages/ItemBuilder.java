/*
 * Builder for Item, seeded with Item.defaultInstance; the int constructor ignores its argument.
 */
package app.messages;

import q1.g1_2;
import q1.j0_2;

public final class ItemBuilder extends j0_2 implements g1_2 {
    private ItemBuilder() {
        super(Item.defaultInstance);
    }
    ItemBuilder(int i) {
        this();
    }
}
