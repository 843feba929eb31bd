/*
 * Fills the accessibility node info of one layout node shown inside a Compose host view. After the
 * platform defaults, it hides the node when the controller is hiding nodes and sets the virtual
 * parent. It then links the traversal-before and traversal-after targets, preferring an embedded
 * Android view with that id and falling back to a virtual id on the host view.
 */
package unnamed;

import android.view.View;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateCompat {

  public final ComposeHostView ownerView;

  public final SortOrders node;

  public final ComposeHostView hostView;

  public SemanticsAccessibilityDelegate(ComposeHostView ownerView, SortOrders node, ComposeHostView hostView) {
    this.ownerView = ownerView;
    this.node = node;
    this.hostView = hostView;
  }

  @Override
  public final void onInitializeNodeInfo(View host, final NodeInfoWrapper info) {
    this.platformDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    var ownerView = this.ownerView;
    var semanticsConfiguration = ownerView.accessibilityController;
    if (semanticsConfiguration.isHidingNodes()) {
      info.info.setVisibleToUser(false);
    }
    final SortOrders node = this.node;
    final ComposeHostView hostView = this.hostView;
    SortOrders parent = node.parentNode();
    // Nearest ancestor whose modifier nodes include kind 8.
    for (;
      parent != null
      && !parent.modifierNodes.has(8);
      parent = parent.parentNode()
    ) {
    }
    // -1 stands for the host view itself; it is kept when no ancestor qualifies and also when the
    // ancestor is the semantics root.
    int parentId = -1;
    if (parent != null) {
      parentId = parent.nodeId;
      SemanticsOwner semanticsOwner = ownerView.getSemanticsOwner();
      if (parentId == semanticsOwner.getRootNode().id) {
        parentId = -1;
      }
    }
    info.virtualParentId = parentId;
    info.info.setParent(hostView, parentId);
    int id = node.nodeId;
    int before = semanticsConfiguration.traversalBefore.lookup(id);
    // lookup returns -1 when the node has no traversal-before entry, and then nothing is set; the
    // after branch works the same way.
    if (before != -1) {
      HostedView view = ChangedFlags.findAndroidView(ownerView.getAndroidViewsHandler$ui(), before);
      if (view != null) {
        info.info.setTraversalBefore(view);
      } else {
        info.info.setTraversalBefore((View)hostView, before);
      }
      TraitNode.applyTraversal(ownerView, id, info.info, semanticsConfiguration.traversalBeforeKey);
    }
    int after = semanticsConfiguration.traversalAfter.lookup(id);
    if (after != -1) {
      HostedView v3 = ChangedFlags.findAndroidView(ownerView.getAndroidViewsHandler$ui(), after);
      if (v3 != null) {
        info.info.setTraversalAfter(v3);
      } else {
        info.info.setTraversalAfter((View)hostView, after);
      }
      TraitNode.applyTraversal(ownerView, id, info.info, semanticsConfiguration.traversalAfterKey);
    }
  }


}
