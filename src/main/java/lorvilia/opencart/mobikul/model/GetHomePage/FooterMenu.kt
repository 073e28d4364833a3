package lorvilia.opencart.mobikul.model.GetHomePage

/** A footer link of the home page: an information page's title and id. */
class FooterMenu(var id: String? = null, var title: String? = null)
