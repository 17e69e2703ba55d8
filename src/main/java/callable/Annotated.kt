package callable

/** An element that can carry annotations. */
public interface Annotated {
    /** The annotations on this element. */
    public val annotations: List<Annotation>
}
