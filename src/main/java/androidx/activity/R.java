package androidx.activity;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364640;
        public static final int report_drawn = com.pelletec.effectscameratakespictures.R.id.report_drawn;

        private id() {
        }
    }
}
