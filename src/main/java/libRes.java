import java.util.ListResourceBundle;

/**
 * This is the base bundle that ResourceBundle.getBundle("libRes") finds, so the class name and its
 * default package must stay as they are. A locale class such as libRes_fr would be searched first,
 * and any key it lacks falls back to this one. Keys ending in _name and _desc come in pairs: a
 * short label and a longer text for the same item.
 */
public class libRes extends ListResourceBundle
{


	/**
	 * ListResourceBundle calls this to build its lookup. Every row must be a {String key, value}
	 * pair, and a null key or a null value makes the bundle fail with NullPointerException when it
	 * is first read.
	 */
	public Object [][] getContents()
	{
		// The static array itself is returned, not a copy, so a change to it affects every caller.
		return(contents);
	}

	/**
	 * Lookups match keys exactly, case included. For example, "MissingaddinPackage_name" and
	 * "MissinglibPath_name" must be asked for with that spelling, or getString throws
	 * MissingResourceException. The query classes read MissingJDevRoot_name, MissingJDevRoot_desc
	 * and GenericException_name at run time, so removing or renaming any of them turns a query
	 * failure into a MissingResourceException. Write names GetJDevVersionQuery_name,
	 * IsJDevConfiguredQuery_name, jdevRoot_name, jdevRoot_desc and the exception keys in the
	 * action table, so those must stay in step with it. ObjectName_name and ObjectName_desc each
	 * appear twice, with different descriptions, and a lookup can return only one value for a key.
	 * Values such as "Item0.name" or "Lib0.location" are returned exactly as written, because the
	 * bundle does no formatting. Rows whose value equals the key return that same string.
	 */
	static final Object contents[][] =
	{
        {"NumItems", "NumItems"},

            /*
             * Properties for the addObjectToGallery method.
             */
        {"GalleryObjectActions_name", "Oracle JDeveloper Object Gallery Actions"},
        {"addToGallery", "addToGallery"},

            /*
             * Properties for the addObjectToPalette method.
             */
        {"PaletteActions_name", "Oracle JDeveloper Palette Actions"},
        {"addToPalette", "addToPalette"},

            /*
             * Properties for the addObjectToJSPPalette method.
             */
        {"PaletteJSPActions_name", "Oracle JDeveloper Palette JSP Actions"},
        {"addToPaletteJSP", "addToPaletteJSP"},

            /*
             * Properties for the Palette TLD actions.
             */
        {"PaletteTLDActions_name", "Oracle JDeveloper Palette TLD Actions"},
        {"addToPaletteTLD", "addToPaletteTLD"},

            /*
             * Properties for the addToClasspath method.
             */
        {"ClasspathActions_name", "Oracle JDeveloper Classpath Actions"},
        {"addToClasspath", "addToClasspath"},

            /*
             * Properties for the registerAddin method.
             */
        {"RegisterAddin_name", "Oracle JDeveloper Addin Actions"},
        {"registerAddin", "registerAddin"},

            /*
             * Properties for the registerRunAddin method.
             */
        {"RegisterRunAddin_name", "Oracle JDeveloper RunAddin Actions"},
        {"registerRunAddin", "registerRunAddin"},

            /*
             * Properties for the addPaletteItem method.
             */
        {"AddPaletteItems_name", "Oracle JDeveloper Palette Actions"},
        {"addPaletteItems", "addPaletteItems"},

            /*
             * Properties for the addGalleryItem method.
             */
        {"AddGalleryItems_name", "Oracle JDeveloper Gallery Actions"},
        {"addGalleryItems", "addGalleryItems"},

            /*
             * Properties for the addLibraryItem method.
             */
        {"AddLibraryItems_name", "Oracle JDeveloper Library Actions"},
        {"addLibraryItems", "addLibraryItems"},

            /*
             * Properties for the addProperty method.
             */
        {"DefineProperty_name", "Oracle JDeveloper Property Actions"},
        {"defineProperty", "defineProperty"},

            /*
             * Properties for the removeFolder method.
             */
        {"RemoveSystemFolder_name", "Oracle JDeveloper SystemFolderRemoval Actions"},
        {"removeSystemFolder", "removeSystemFolder"},

            /*
             * Properties for the updateFolder method.
             */
        {"RenameSystemFolder_name", "Oracle JDeveloper SystemFolderRename Actions"},
        {"renameSystemFolder", "renameSystemFolder"},

            /*
             * Properties for the addHelpSet method.
             */
        {"AddHelpSet_name", "Oracle JDeveloper HelpSet Addin Actions"},
        {"addHelpSet", "addHelpSet"},


            // Generic exception
        {"GenericException_name", "GenericException"},
        {"GenericException_desc", "A Generic exception."},

            /*
             * Properties for the jdevRoot prop item.
             */
        {"jdevRoot_name", "jdevRoot"},
        {"jdevRoot_desc", "Root installation of JDeveloper"},

            /*
             * Properties for the xmlRoot prop item.
             */
        {"xmlRoot_name", "xmlRoot"},
        {"xmlRoot_desc", "Root installation of Oracle XML Parser v2"},

            /*
             * Properties for the MissingJDevRoot prop item.
             */
        {"MissingJDevRoot_name", "MissingJDevRootException"},
        {"MissingJDevRoot_desc", "Missing JDeveloper Root installation location."},

            /*
             * Properties for the MissingXMLRoot prop item.
             */
        {"MissingXMLRoot_name", "MissingXMLRootException"},
        {"MissingXMLRoot_desc", "Missing Oracle XML Parser v2 Root installation location."},

            /*
             * Properties for the getJDevVersion method.
             */
        {"GetJDevVersionQuery_name", "Oracle JDeveloper Version Query"},
        {"getJDevVersion", "getJDevVersion"},

            /*
             * Properties for the isJDevConfigured method.
             */
        {"IsJDevConfiguredQuery_name", "Oracle JDeveloper Configuration Checking Query"},
        {"isJDevConfigured", "isJDevConfigured"},

            /*
             * Properties for the MissingObjectName prop item.
             */
        {"MissingObjectName_name", "MissingObjectNameException"},
        {"MissingObjectName_desc", "Missing Object Description."},

            /*
             * Properties for the MissingObjectWizard prop item.
             */
        {"MissingObjectWizard_name", "MissingObjectWizardException"},
        {"MissingObjectWizard_desc", "Missing Object Wizard class."},

            /*
             * Properties for the MissingObjectFolder prop item.
             */
        {"MissingObjectFolder_name", "MissingObjectFolderException"},
        {"MissingObjectFolder_desc", "Missing Object Folder."},


        // [GENERIC]: Props used in the property list methods.

            /*
             * Properties for the ObjectName prop item.
             */
        {"ObjectName_name", "ObjectName"},
        {"ObjectName_desc", "Name of Object to add"},

            /*
             * Properties for the ObjectWizard prop item.
             */
        {"ObjectWizard_name", "ObjectWizard"},
        {"ObjectWizard_desc", "Fully qualified class name to invoke"},

            /*
             * Properties for the ObjectFolder prop item.
             */
        {"ObjectFolder_name", "ObjectFolder"},
        {"ObjectFolder_desc", "Which folder/page to add wizard to"},

            /*
             * Properties for the ObjectParameterCount prop item.
             */
        {"ObjectParameterCount_name", "ObjectParameterCount"},
        {"ObjectParameterCount_desc", "Number of optional parameters for this wizard"},

            /*
             * Properties for the ObjectParameters prop item.
             */
        {"ObjectParameters_name", "ObjectParameters"},
        {"ObjectParameters_desc", "String list of parameters"},


        // These properties are used internally by the Addin Actions


        {"ItemName", "Item0.name"},
        {"ItemClass", "Item0.class"},
        {"ItemFolder", "Item0.folder"},
        {"ItemParameterCount", "Item0.numParams"},
        {"ItemParameters", "Item0.param"},


        // These are used internally by the Palette object actions


        {"ItemPage", "Item0.page"},
        {"ItemLongLabel", "Item0.longLabel"},
        {"ItemShortLabel", "Item0.shortLabel"},
        {"ItemType", "Item0.type"},
        {"ItemInfo", "Item0.info"},
        {"ItemIcon", "Item0.icon"},
        {"ItemEditor", "Item0.editor"},


        // These are used by the Palette object actions

            /*
             * Properties for the ObjectPage prop item.
             */
        {"ObjectPage_name", "ObjectPage"},
        {"ObjectPage_desc", "Which page of the palette to add object to"},

            /*
             * Properties for the ObjectLongLabel prop item.
             */
        {"ObjectLongLabel_name", "ObjectLongLabel"},
        {"ObjectLongLabel_desc", "Class Name for object"},

            /*
             * Properties for the ObjectShortLabel prop item.
             */
        {"ObjectShortLabel_name", "ObjectShortLabel"},
        {"ObjectShortLabel_desc", "Displayed name of object"},

            /*
             * Properties for the ObjectType prop item.
             */
        {"ObjectType_name", "ObjectType"},
        {"ObjectType_desc", "Type of object to add"},

            /*
             * Properties for the ObjectInfo prop item.
             */
        {"ObjectInfo_name", "ObjectInfo"},
        {"ObjectInfo_desc", "Information about object"},

            /*
             * Properties for the ObjectIcon prop item.
             */
        {"ObjectIcon_name", "ObjectIcon"},
        {"ObjectIcon_desc", "Fully qualified path to icon for object"},

            /*
             * Properties for the ObjectEditor prop item.
             */
        {"ObjectEditor_name", "ObjectEditor"},
        {"ObjectEditor_desc", "Fully qualified package name of editor for this new palette item"},


        // These are used by the Palette object actions


            /*
             * Properties for the MissingItemPage prop item.
             */
        {"MissingItemPage_name", "MissingItemPageException"},
        {"MissingItemPage_desc", "Missing Item Page Name."},

            /*
             * Properties for the MissingItemLongLabel prop item.
             */
        {"MissingItemLongLabel_name", "MissingItemLongLabelException"},
        {"MissingItemLongLabel_desc", "Missing Item Long Label."},

            /*
             * Properties for the MissingItemShortLabel prop item.
             */
        {"MissingItemShortLabel_name", "MissingItemShortLabelException"},
        {"MissingItemShortLabel_desc", "Missing Item Short Label."},

            /*
             * Properties for the MissingItemType prop item.
             */
        {"MissingItemType_name", "MissingItemTypeException"},
        {"MissingItemType_desc", "Missing Item Type."},

            /*
             * Properties for the MissingItemInfo prop item.
             */
        {"MissingItemInfo_name", "MissingItemInfoException"},
        {"MissingItemInfo_desc", "Missing Item Info."},

            /*
             * Properties for the MissingItemIcon prop item.
             */
        {"MissingItemIcon_name", "MissingItemIconException"},
        {"MissingItemIcon_desc", "Missing Item Icon."},


        // These are used by the JSP Native Code
            // This is how many JSP libraries we are adding.
        {"NumJSPLibs", "NumJspLibraries"},

            // Variable Properties for the palette elements
        {"LibDisplayName", "Lib0.displayName"},
        {"LibName", "Lib0.name"},
        {"LibPrefix", "Lib0.prefix"},
        {"LibLocation", "Lib0.location"},


        // These are used internally by the AddToJSPClasspath function.

            /*
             * Properties for the ObjectLocation prop item.
             */
        {"ObjectLocation_name", "ObjectLocation"},
        {"ObjectLocation_desc", "JAR file containing this tag library"},

            /*
             * Properties for the ObjectPrefix prop item.
             */
        {"ObjectPrefix_name", "ObjectPrefix"},
        {"ObjectPrefix_desc", "Prefix for this tab library"},

            /*
             * Properties for the ObjectName prop item.
             */
        {"ObjectName_name", "ObjectName"},
        {"ObjectName_desc", "Name of Tag Library"},

            /*
             * Properties for the ObjectDisplayName prop item.
             */
        {"ObjectDisplayName_name", "ObjectDisplayName"},
        {"ObjectDisplayName_desc", "Displayed Name of Tag Library"},


        // These are used by the JSP Tag Library Native Code

            /*
             * Properties for the Missing library location prop item.
             */
        {"MissingLibLocation_name", "MissingLibLocationException"},
        {"MissingLibLocation_desc", "Missing Library Location."},

            /*
             * Properties for the Missing library prefix prop item.
             */
        {"MissingLibPrefix_name", "MissingLibPrefixException"},
        {"MissingLibPrefix_desc", "Missing Library Prefix."},

            /*
             * Properties for the Missing library name prop item.
             */
        {"MissingLibName_name", "MissingLibNameException"},
        {"MissingLibName_desc", "Missing Library Name."},

            /*
             * Properties for the Missing library display name prop item.
             */
        {"MissingLibDisplayName_name", "MissingLibDisplayNameException"},
        {"MissingLibDisplayName_desc", "Missing Library Display Name."},

            /*
             * Properties for the addToTagLibrary method.
             */
            // Tag file as input
        {"tldFile_name", "tldFile"},
        {"tldFile_desc", "Path to TLD file containing JSP Tag information."},


            /*
             * Properties for the MissingTLDFile prop item.
             */
        {"MissingTLDFile_name", "MissingTLDFileException"},
        {"MissingTLDFile_desc", "Missing TLD File."},


        // These are used by the Classpath methods.


            /*
             * Properties for the libPath prop item.
             */
        {"libPath_name", "libPath"},
        {"libPath_desc", "Path to JAR file to add to classpath."},

            /*
             * Properties for the MissinglibPath prop item.
             */
        {"MissinglibPath_name", "MissingLibNameException"},
        {"MissinglibPath_desc", "Missing path to JAR file."},


            // These are used by the registerAddin method.


            /*
             * Properties for the addinPackage prop item.
             */
        {"addinPackage_name", "addinPackage"},
        {"addinPackage_desc", "Fully qualified package name for addin."},

            /*
             * Properties for the MissingAddPackage prop item.
             */
        {"MissingaddinPackage_name", "MissingAddinPackageException"},
        {"MissingaddinPackage_desc", "Missing package name for addin."},


            // These are used by the addPalette method.


            /*
             * Properties for the paletteProperties prop item.
             */
        {"paletteProperties_name", "PaletteProps"},
        {"paletteProperties_desc", "Fully qualified properties file containing palette information"},

            /*
             * Properties for the MissingPaletteProperties prop item.
             */
        {"MissingPaletteProps_name", "MissingPalettePropertiesException"},
        {"MissingPaletteProps_desc", "Missing palette properties file name"},


            // These are used by the addGallery method.


            /*
             * Properties for the galleryProps prop item.
             */
        {"GalleryProperties_name", "GalleryProps"},
        {"GalleryProperties_desc", "Fully qualified properties file containing gallery information"},

            /*
             * Properties for the MissingGalleryProps prop item.
             */
        {"MissingGalleryProps_name", "MissingGalleryPropertiesException"},
        {"MissingGalleryProps_desc", "Missing gallery properties file name"},


            // These are needed by the Add Library Items action.


            /*
             * Properties for the Library Info prop item.
             */
        {"LibraryCommandFile_name", "Command File"},
        {"LibraryCommandFile_desc", "Fully qualified file containing the Library Utility commands"},

            /*
             * Properties for the Library Aux File name prop item.
             */
        {"LibraryAuxFile_name", "Aux File"},
        {"LibraryAuxFile_desc", "Fully qualified file containing the actual Library information"},


            /*
             * Properties for the MissingLibraryCommandFile prop item.
             */
        {"MissingLibCommandFile_name", "MissingLibraryCommandFileException"},
        {"MissingLibCommandFile_desc", "Missing Library command file name"},

            /*
             * Properties for the MissingLibrary Aux file prop item.
             */
        {"MissingAuxFile_name", "MissingLibraryAuxFileException"},
        {"MissingAuxFile_desc", "Missing Library Aux file name"},


            /*
             * Properties for the property file prop item.
             */
        {"propFile_name", "propFile"},
        {"propFile_desc", "Path to properties file to modify."},

            /*
             * Properties for the property name prop item.
             */
        {"propertyName_name", "propName"},
        {"propertyName_desc", "Name of property to add/modify."},

            /*
             * Properties for the property value prop item.
             */
        {"propertyValue_name", "propValue"},
        {"propertyValue_desc", "Value to set property to."},


        // addDefineProperty exceptions


            /*
             * Properties for the propFile prop item.
             */
        {"MissingpropFile_name", "MissingPropFileException"},
        {"MissingpropFile_desc", "Missing path to Properties file."},

            /*
             * Properties for the propertyName prop item.
             */
        {"MissingpropertyName_name", "MissingPropNameException"},
        {"MissingpropertyName_desc", "Missing name of property."},

            /*
             * Properties for the propertyValue prop item.
             */
        {"MissingpropertyValue_name", "MissingPropValueException"},
        {"MissingpropertyValue_desc", "Missing value of property."},


        // register help set exception.

            /*
             * Properties for the helpSetJar prop item.
             */
        {"helpSetJar_name", "helpSetJar"},
        {"helpSetJar_desc", "path to jar to be registered with the help system."},

            /*
             * Properties for the MissinghelpSetJar prop item.
             */
        {"MissinghelpSetJar_name", "MissingHelpSetJARException"},
        {"MissinghelpSetJar_desc", "Missing help set JAR."},



    };

} // libRes
