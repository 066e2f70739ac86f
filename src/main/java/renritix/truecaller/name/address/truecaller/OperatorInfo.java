/*
 * Plain data holder for one lookup record: id, name, city, numeric code, province and label, each
 * read back through its getter; the search listeners here use only getCode.
 */
package renritix.truecaller.name.address.truecaller;

public class OperatorInfo {

	/**
	 * code is an int, so any leading zero is lost; the city search adds a 0 back when it displays
	 * the code.
	 */
	int id,code;
	String name,city,province,label;

	public OperatorInfo(){

	}
	public OperatorInfo(int id,String name,String city,int code,String province,String label){
		super();
		this.id=id;
		this.name=name;
		this.city=city;
		this.code=code;
		this.province=province;
		this.label=label;
	}
	/**
	 * This constructor sets only city and code, leaving id at 0 and name, province and label null.
	 */
	public  OperatorInfo(String city,int code){
		this.city=city;
		this.code=code;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
public void setLabel(String label){
	this.label=label;
}
	public String getLabel(){
		return label;
	}

	public void setId(int id) {
		this.id = id;
	}
public void setProvince(String province){
	this.province=province;
}
	public String getProvince(){
		return province;
	}
	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return this.id;
	}
	public void setCity(String city) {
		this.city = city;
	}

	public String getName() {
		return this.name;
	}
	public String getCity() {
		return this.city;
	}
}
