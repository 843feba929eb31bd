package unnamed;

/** The type of AppComponents.updateUtils. No member of it is used in the first commit. */
public class UpdateUtilsProvider {
}
