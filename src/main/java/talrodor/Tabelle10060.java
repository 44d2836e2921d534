package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10060 extends Tabelle700 {
}
