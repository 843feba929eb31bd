package unnamed;

/**
 * Plain holder for two mutable int states. Both fields are null until assigned.
 * It is the lazy list item's scope (LazyItemScopeImpl), which the items cast to StatePair, MaterialDP,
 * SectionScope or NoticeScope (names of the shortened build for LazyItemScope).
 */
public final class StatePair implements MaterialDP, SectionScope, NoticeScope, mw0 {
   public MutableIntStateHolder endState;
   public MutableIntStateHolder startState;
}
