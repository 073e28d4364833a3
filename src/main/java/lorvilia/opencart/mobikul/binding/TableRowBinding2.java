/*
 * Wraps a three-cell table row and exposes its text views so that callers can fill them directly.
 * No variables are bound, so executeBindings only clears the dirty flags. Rows are made through
 * inflate, which inflates the row layout and passes the result to bind. bind builds the binding
 * only for a view whose tag names this layout.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class TableRowBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final TextView data1;
    public final TextView data2;
    public final TextView data3;
    private long mDirtyFlags;
    public final TableRow tableRow;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static TableRowBinding2 inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TableRowBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflater ignores the root's layout attributes, and the caller
        // must add the returned root view to a container itself.
        return bind(inflater.inflate(R.layout.table_row_layout, null, false), bindingComponent);
    }

    public static TableRowBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a missing one, throws a RuntimeException that names the tag it
        // found.
        if(!"layout/table_row_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TableRowBinding2(bindingComponent, view);
        }
    }

    public TableRowBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the row at 0 and the three cells at 1 to 3, as listed in VIEWS_WITH_IDS.
        Object[] views = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.data1 = (TextView)views[1];
        this.data2 = (TextView)views[2];
        this.data3 = (TextView)views[3];
        this.tableRow = (TableRow)views[0];
        this.tableRow.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tableData1, 1);
        VIEWS_WITH_IDS.put(R.id.tableData2, 2);
        VIEWS_WITH_IDS.put(R.id.tableData3, 3);
    }
}
