/*
 * Checks applyVisibility on a real view and two containers under Robolectric. Showing adds the
 * view to the container only when it has no parent. Hiding sets GONE or INVISIBLE without moving
 * the view, and removing detaches the view from whichever parent holds it.
 */
package flutter.plugins.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** applyVisibility takes 1-based states: 1 removes, 2 shows, 3 is GONE, 4 is INVISIBLE. */
@RunWith(RobolectricTestRunner.class)
public class ApplyVisibilityTest {
  private final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
  private final FrameLayout elsewhere = new FrameLayout(RuntimeEnvironment.getApplication());
  /**
   * Each test gets fresh views, since JUnit makes a new instance for every test method.
   */
  private final View view = new View(RuntimeEnvironment.getApplication());

  @Test
  public void showAddsAnUnparentedViewToTheContainer() {
    view.setVisibility(View.GONE);
    PluginBridgeUtils.applyVisibility(2, view, container);
    assertSame(container, view.getParent());
    assertEquals(View.VISIBLE, view.getVisibility());
  }

  @Test
  public void showLeavesAViewParentedElsewhereWhereItIs() {
    // The view is parented elsewhere first; adding it to the container as well would throw, so
    // showing must skip the add.
    elsewhere.addView(view);
    view.setVisibility(View.INVISIBLE);
    PluginBridgeUtils.applyVisibility(2, view, container);
    assertSame(elsewhere, view.getParent());
    assertEquals(0, container.getChildCount());
    assertEquals(View.VISIBLE, view.getVisibility());
  }

  @Test
  public void hidesAsGoneOrInvisible() {
    container.addView(view);
    PluginBridgeUtils.applyVisibility(3, view, container);
    assertEquals(View.GONE, view.getVisibility());
    PluginBridgeUtils.applyVisibility(4, view, container);
    assertEquals(View.INVISIBLE, view.getVisibility());
    // Hiding leaves the view attached, so a later show can make it visible in place.
    assertSame(container, view.getParent());
  }

  @Test
  public void removesFromTheActualParent() {
    // The view's parent is elsewhere rather than the container, so removal has to use the view's
    // own parent.
    elsewhere.addView(view);
    PluginBridgeUtils.applyVisibility(1, view, container);
    assertNull(view.getParent());
    assertEquals(0, elsewhere.getChildCount());
  }
}
