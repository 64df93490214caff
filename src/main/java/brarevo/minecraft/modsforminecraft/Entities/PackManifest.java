package brarevo.minecraft.modsforminecraft.Entities;

public class PackManifest {
    /**
     * A boxed Integer, so it stays null until set rather than defaulting to 0.
     */
    private Integer format_version;
    private Header header;
    private ModulesV4[] modules;

    public ModulesV4[] getModules() {
        return modules;
    }

    public void setModules(ModulesV4[] modules) {
        this.modules = modules;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Integer getFormat_version() {
        return format_version;
    }

    public void setFormat_version(Integer format_version) {
        this.format_version = format_version;
    }
}
